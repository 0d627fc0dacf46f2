package unnamed;

/**
 * Model attribute with the fixed string V and no other behaviour.
 */
public final class VoidAttribute extends ModelAttribute {
    public VoidAttribute() {
        super("V");
    }
}
