/*
 * Defines a ModelAttribute whose name is fixed to "A".
 */
package unnamed;

public final class LetterATag extends ModelAttribute {
    public LetterATag() {
        super("A");
    }
}
