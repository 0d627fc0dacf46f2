/*
 * A ModelAttribute created by passing the ohm sign Ω to its constructor.
 */
package unnamed;

public final class OhmUnit extends ModelAttribute {
    public OhmUnit() {
        super("Ω");
    }
}
