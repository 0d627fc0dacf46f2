/*
 * Distinguishes the cursor from the start and end of a selection.
 */
package unnamed;

public enum CursorSelectionPart {
    Cursor,
    SelectionStart,
    SelectionEnd
}
