package unnamed;

public enum LayoutSize {

    /**
     * Flag for match to parent size
     */
    MATCH_PARENT,

    /**
     * Flag for wrap content size
     */
    WRAP_CONTENT,
}
