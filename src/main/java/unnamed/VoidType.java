package unnamed;

/**
 * attribute whose type string is always "V".
 */
public final class VoidType extends Attribute2 {
    public VoidType() {
        super("V");
    }
}
