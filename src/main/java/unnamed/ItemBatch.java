/*
 * Collects ElementState entries for one indexed batch of a LazyLayoutState. addItem builds each
 * entry from the state's current composition and prefetch queue.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBatch {
    public final LazyLayoutState context;
    public final int index;
    public final ArrayList items;

    public ItemBatch(LazyLayoutState lazyLayoutState, int i) {
        this.context = lazyLayoutState;
        this.index = i;
        this.items = new ArrayList();
    }

    public final void addItem(int i) {
        LazyLayoutState lazyLayoutState = this.context;
        LayoutComposition composition = lazyLayoutState.composition;
        // If no composition exists yet, the item is dropped and nothing is added for it.
        if (composition == null) {
            return;
        }
        PrefetchQueue prefetchQueue = lazyLayoutState.prefetchQueue;
        this.items.add(new ElementState(composition, i, prefetchQueue, null));
    }
}
