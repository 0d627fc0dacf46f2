package unnamed;

public final class OhmUnit extends AttributeChange {
    public OhmUnit() {
        // Ohm unit, displayed with the Ω symbol.
        super("Ω");
    }
}
