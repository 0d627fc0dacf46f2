/*
 * Mutable holder for line selection state, plus a helper that gives the item index just outside
 * the laid-out range.
 */
package unnamed;

public final class LineSelection {

    public boolean hasSelection;
    public float progress;
    public int count, lineIndex;
    public CursorHandle cursorHandle;

    /**
     * Backward gives the index after the last item, forward the index before the first. Example:
     * items 5 to 9 give 10 or 4.
     */
    public static int neighborIndex(final LayoutResult result, final boolean isBackward) {
        return isBackward
            ? ((LayoutItem) CollectionUtils.last(result.items)).index + 1
            : ((LayoutItem) CollectionUtils.first(result.items)).index - 1;
    }
}
