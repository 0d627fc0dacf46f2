package unnamed;

public final class OhmUnit extends Attribute2 {
    public OhmUnit() {
        // Ohm unit, displayed with the Ω symbol.
        super("Ω");
    }
}
