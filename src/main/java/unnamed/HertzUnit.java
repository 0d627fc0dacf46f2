package unnamed;

/**
 * Unit attribute labelled with the hertz symbol "Hz".
 */
public final class HertzUnit extends Attribute2 {
    public HertzUnit() {
        super("Hz");
    }
}
