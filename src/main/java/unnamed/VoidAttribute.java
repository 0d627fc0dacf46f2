package unnamed;

public final class VoidAttribute extends Attribute2 {
    public VoidAttribute() {
        // Always built with the fixed name "V".
        super("V");
    }
}
