/*
 * Packs a kind byte, a payload and an index into one two-argument function. Each invoke casts the
 * payload by kind and passes the first argument, cast to en2, either to ConfigWriter.render or to
 * the content lambda of the interval found for index. Kind 1 and the default branch run the same
 * guard on the second argument, differing only in payload type and scope argument.
 */
package unnamed;

import kotlin.Unit;

/**
 * One function type serving three call sites, chosen by kind. Kind 0 renders the payload as a
 * SettingsSyncTask. Kind 1 and every other value take an item from the payload's interval list.
 * Always returns Unit.INSTANCE.
 */
public final class DispatchFunction implements BinaryFunction {
    /**
     * Chooses the branch in invoke: only 0 and 1 are matched, so any other value, negatives
     * included, needs a ScopedItemSource payload.
     */
    public final byte kind;
    public final Object payload;
    public final int index;

    public DispatchFunction(Object payload, int index, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int idx = this.index;
        Object p = this.payload;
        switch (kind) {
            case 0: {
                SettingsSyncTask settingsSyncTask = (SettingsSyncTask) p;
                en2 composer = (en2) p1;
                ((Integer) p2).intValue();
                // Forces the low bit on: index 4 becomes 5, index 5 stays 5.
                int i = idx | 1;
                ConfigWriter.render(settingsSyncTask, composer, ResourceUtil.adjustFlags(i));
                break;
            }
            case 1: {
                ItemListSource stateImpl = (ItemListSource) p;
                en2 composer = (en2) p1;
                int i = (Integer) p2;
                // With p2 = 3, N gets 1 and true; with p2 = 2, it gets 0 and false; when N returns
                // false, Q runs instead of the item content.
                if (composer.N(i & 1, (i & 3) != 2)) {
                    IndexedInterval item = stateImpl.content.intervals.intervalAt(idx);
                    // Position of index inside its interval: an interval starting at 10 with index
                    // 13 gives 3.
                    int offsetInBlock = idx - item.startIndex;
                    ((ItemListContent) item.value).itemContent.call(stateImpl.scope, offsetInBlock, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
            default: {
                ScopedItemSource bottomDrawerSlot = (ScopedItemSource) p;
                en2 composer = (en2) p1;
                int i = (Integer) p2;
                if (composer.N(i & 1, (i & 3) != 2)) {
                    IndexedInterval item = bottomDrawerSlot.content.intervals.intervalAt(idx);
                    int offsetInBlock = idx - item.startIndex;
                    ((ScopedItemContent) item.value).itemContent.call(DefaultItemScope.INSTANCE, offsetInBlock, composer, 0);
                } else {
                    composer.Q();
                }
                break;
            }
        }
        return unit;
    }
}
