package unnamed;

/**
 * attribute carrying a caller-given type string, unlike VoidType's fixed "V".
 */
public final class NamedType extends Attribute2 {
    public NamedType(final String type) {
        super(type);
    }
}
