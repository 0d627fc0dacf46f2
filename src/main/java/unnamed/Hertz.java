package unnamed;

/**
 * ModelAttribute whose label is "Hz".
 */
public final class Hertz extends ModelAttribute {
    public Hertz() {
        super("Hz");
    }
}
