package unnamed;

/**
 * Attribute2 whose label is "Hz".
 */
public final class Hertz extends Attribute2 {
    public Hertz() {
        super("Hz");
    }
}
