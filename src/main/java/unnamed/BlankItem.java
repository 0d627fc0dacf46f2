/*
 * A ModelAttribute whose only constructor passes an empty string to its parent.
 */
package unnamed;

public final class BlankItem extends ModelAttribute {
    public BlankItem() {
        super("");
    }
}
