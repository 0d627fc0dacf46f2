package unnamed;

public final class TextAttribute extends Attribute2 {
    /**
     * Only passes the string to Attribute2 and adds no behaviour of its own.
     */
    public TextAttribute(String str) {
        super(str);
    }
}
