package unnamed;

public final class TextAttribute extends ModelAttribute {
    /**
     * Only passes the string to ModelAttribute and adds no behaviour of its own.
     */
    public TextAttribute(String str) {
        super(str);
    }
}
