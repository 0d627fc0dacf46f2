/*
 * Supplies the list items for a mode-driven source. With kind 0 it builds a single entry from the
 * ModeListSource, where the boolean passed to FlagUtils.buildEntry depends on whether the mode is
 * plain or flagged. Every other case falls back to fx1.a.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ModeListProvider extends ItemListProvider {
    public final byte kind;

    public ModeListProvider(ListContext listContext, ListSource listSource, byte kind) {
        super(listContext, listSource);
        this.kind = kind;
    }

    @Override
    public final List items() {
        byte kind = this.kind;
        // Fallback result, returned for any kind other than 0 and for a mode that is neither plain
        // nor flagged.
        List items = fx1.a;
        switch (kind) {
            case 0:
                ModeListSource modeListSource = (ModeListSource) this.source;
                ListMode mode = modeListSource.mode;
                // Compared with Intrinsics.areEqual against the singleton instances, so a null
                // mode matches neither branch and gets the fallback.
                if (Intrinsics.areEqual(mode, PlainListMode.INSTANCE)) {
                    items = n66.J(FlagUtils.buildEntry(modeListSource, false));
                } else if (Intrinsics.areEqual(mode, FlaggedListMode.INSTANCE)) {
                    items = n66.J(FlagUtils.buildEntry(modeListSource, true));
                }
                return items;
            default:
                return items;
        }
    }
}
