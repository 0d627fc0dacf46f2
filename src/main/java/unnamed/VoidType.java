/*
 * Model attribute whose type string is always "V".
 */
package unnamed;

public final class VoidType extends ModelAttribute {
    public VoidType() {
        super("V");
    }
}
