/*
 * Reports when a RecyclerView comes to rest after real movement. onScrolled marks any non-zero
 * offset as scrolling. The next idle state then clears the mark and calls the callback exactly
 * once.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerListener {
    public final ScrollCallback callback;
    public boolean scrolling;

    public ScrollStateListener(ScrollCallback callback) {
        this.callback = callback;
        scrolling = false;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && scrolling) {
            scrolling = false;
            callback.onScrollIdle();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Zero deltas don't count as scrolling; RecyclerView also reports them after a layout
        // pass.
        if (dx == 0 && dy == 0) {
            return;
        }

        scrolling = true;
    }
}
