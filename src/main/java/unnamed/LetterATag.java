package unnamed;

/**
 * A fixed attribute whose name is always "A"; instances carry no other state.
 */
public final class LetterATag extends Attribute2 {
    public LetterATag() {
        super("A");
    }
}
