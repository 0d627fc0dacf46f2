/*
 * Holds an immutable snapshot of a laid-out list of line ranges, with scroll offset, viewport
 * bounds and flags. Size and other node queries are delegated to a wrapped LayoutNode. shift
 * produces a new snapshot after moving the items by a small delta without relayout. It returns
 * null whenever the move cannot be done in place, leaving the caller to lay out again.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutResult implements LayoutNode {
    public final LineRange root;
    public final int offset;
    public final boolean shifted;
    public final float scale;
    public final LayoutNode delegate;
    public final float margin;
    public final boolean frozen;
    public final CoroutineScope style;
    public final Density density;
    public final long timestamp;
    public final int depth;
    public final List items;
    public final int start;
    public final int end;
    public final int flags;
    public final Orientation modifiers;
    public final int baseline;
    public final int generation;

    @Override
    public final void close() {
        delegate.close();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public final Map getMetadata() {
        return delegate.getMetadata();
    }

    @Override
    public final Callback getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public final BinaryFunction getConfig() {
        return delegate.getConfig();
    }

    @Override
    public final Callback getFallback() {
        return delegate.getFallback();
    }

    public LayoutResult(
            LineRange root,


            int offset,


            boolean shifted,


            float scale,


            LayoutNode delegate,


            float margin,


            boolean frozen,


            CoroutineScope style,


            Density density,


            long timestamp,


            int depth,


            List items,


            int start,


            int end,


            int flags,


            Orientation modifiers,


            int baseline,


            int generation
    ) {
        this.root = root;

        this.offset = offset;

        this.shifted = shifted;

        this.scale = scale;

        this.delegate = delegate;

        this.margin = margin;

        this.frozen = frozen;

        this.style = style;

        this.density = density;

        this.timestamp = timestamp;

        this.depth = depth;

        this.items = items;

        this.start = start;

        this.end = end;

        this.flags = flags;

        this.modifiers = modifiers;

        this.baseline = baseline;

        this.generation = generation;
    }

    /**
     * Moves all unlocked items by {@code dy}; returns null when the shift cannot be applied in place.
     */
    public final LayoutResult shift(int dy, boolean excludeInline) {
        // A frozen result or an empty item list never shifts.
        if (frozen || items.isEmpty()) {
            return null;
        }
        LineRange root = this.root;
        if (root != null) {
            int loadedHeight = root.length();
            // The offset moves opposite to the items. Example: offset 10 with dy 3 gives 7, which
            // must lie in 0 up to root.length() − 1.
            int newOffsetX = this.offset - dy;
            if (newOffsetX >= 0 && newOffsetX < loadedHeight) {
                List newChildren = this.items;
                LineRange firstChildView = (LineRange) ListUtils.first(newChildren);
                LineRange lastChildView = (LineRange) ListUtils.last(newChildren);
                // Locked items at either end keep their place, so the edges cannot be shifted
                // consistently.
                if (firstChildView.locked || lastChildView.locked) {
                    return null;
                }
                int contentTop = firstChildView.position;
                int contentBottom = this.end;
                int screenTop = this.start;
                // Scrolling up (dy < 0) needs more than −dy of content left past the viewport top
                // and bottom edges. Scrolling down needs more than dy. Otherwise the move would
                // expose unlaid content, and null is returned.
                if (dy < 0) {
                    if (Math.min(firstChildView.length() + contentTop - screenTop, lastChildView.length() + lastChildView.position - contentBottom) <= -dy) {
                        return null;
                    }
                } else if (Math.min(screenTop - contentTop, contentBottom - lastChildView.position) <= dy) {
                    return null;
                }
                // Unlocked items are moved in place, so the item objects are shared with this
                // result and with the returned one.
                int childCount = newChildren.size();
                int i = 0;
                while (i < childCount) {
                    LineRange child = (LineRange) newChildren.get(i);
                    int[] bounds = child.offsets;
                    if (!child.locked) {
                        child.position = child.position + dy;
                        int length = bounds.length;
                        int idx = 0;
                        while (idx < length) {
                            // Only odd positions of the offsets array are moved by dy; even
                            // positions are left unchanged.
                            if ((idx & 1) != 0) {
                                bounds[idx] = bounds[idx] + dy;
                            }
                            idx++;
                        }
                        // When the flag is set, the value read from the item's source for its key
                        // is passed to the sink once per entry in the item.
                        if (excludeInline) {
                            int j = 0;
                            int size = child.entries.size();
                            while (j < size) {
                                ValueSource valueSource = child.source;
                                ValueSink.accept(((ValueGetter) valueSource.getter).get(child.key));
                                j++;
                            }
                        }
                    }
                    i++;
                }
                // The shifted flag stays set once true and becomes true on any downward move.
                boolean extraShift = this.shifted;
                if (!extraShift) {
                    extraShift = dy > 0;
                }
                // The new result reuses the same list, stores the new offset, and puts dy in the
                // scale slot. All other fields are copied unchanged.
                return new LayoutResult(this.root, newOffsetX, extraShift, dy, this.delegate, this.margin, this.frozen, this.style, this.density, this.timestamp, this.depth, newChildren, this.start, this.end, this.flags, this.modifiers, this.baseline, this.generation);
            }
        }
        return null;
    }

    // Height in the high 32 bits, width in the low 32 bits.
    public final long getSize() {
        LayoutNode layoutNode = this.delegate;
        // The width is masked to 32 bits so a negative width cannot sign-extend into the height
        // half. Without the mask, width −1 would set every high bit.
        return (((long) layoutNode.getHeight()) << 32) | (((long) layoutNode.getWidth()) & 4294967295L);
    }
}
