/*
 * Lets an element filter highlight hints and switch highlighting per hint.
 */
package unnamed;

public interface Highlightable {
    boolean accepts(HighlightHint hint);

    void setHighlighted(HighlightHint hint, boolean highlighted);
}
