/*
 * Compose item-content lambda for a lazy list. For each index it renders the matching TutorialItem
 * through TutorialItemRow.render, passing whether the index is the last entry and a click
 * callback. The callback is remembered in the composition and rebuilt only when the store,
 * context, scope or key instance changes, so recompositions reuse it. When the inputs have not
 * changed, the whole group is skipped.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;

import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

public final class TutorialItemComposable implements Function4 {
    public final List items;
    public final List itemsSnapshot;
    public final Analytics store;
    public final Context context;
    public final CoroutineScope settings;
    public final String tutorialKey;
    public final SnackbarHostState onCompleted;

    public TutorialItemComposable(List items, List itemsSnapshot, Analytics store, Context context, CoroutineScope settings, String tutorialKey, SnackbarHostState onCompleted) {
        this.items = items;
        this.itemsSnapshot = itemsSnapshot;
        this.store = store;
        this.context = context;
        this.settings = settings;
        this.tutorialKey = tutorialKey;
        this.onCompleted = onCompleted;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        LazyItemScope composable = (LazyItemScope) p1;
        int index = ((Number) p2).intValue();
        Composer composer1 = (Composer) p3;
        int changed = ((Number) p4).intValue();
        // Bits 4 and 2 record whether the scope changed. They are filled in here only when the
        // caller left both clear.
        if ((changed & 6) == 0) {
            changed |= composer1.changed(composable) ? 4 : 2;
        }
        // Bits 32 and 16 do the same for the index.
        if ((changed & 48) == 0) {
            changed |= composer1.changed(index) ? 32 : 16;
        }
        // Masking with 147 gives 146 only when the scope and index are unchanged (2 and 16), bit
        // 128 is set and bit 1 is clear; then the body is skipped. Example: changed 146 skips,
        // while 164 masks to 128 and runs.
        if (composer1.shouldExecute((changed & 147) != 146, changed & 1)) {
            TutorialItem item = (TutorialItem) items.get(index);
            composer1.startReplaceGroup(1318742503);
            // The last-entry test uses itemsSnapshot's size; with a 5-entry snapshot only index 4
            // is flagged.
            boolean isTutorialCompleted = index == itemsSnapshot.size() - 1;
            // Non-short-circuit | makes every changed call run and record its input. With ||,
            // later inputs would be skipped once one had changed.
            boolean changed2 = composer1.changedInstance(store) | composer1.changedInstance(context) | composer1.changedInstance(settings) | composer1.changed(tutorialKey);
            Object record = composer1.rememberedValue();
            // The callback is also created on first composition, when the remembered slot still
            // holds the empty marker.
            if (changed2 || record == Composer.Companion.getEmpty()) {
                record = new TutorialItemClickCallback(store, context, settings, onCompleted, tutorialKey);
                composer1.updateRememberedValue(record);
            }
            TutorialItemRow.render(item, isTutorialCompleted, (Callback) record, composer1, 0);
            composer1.endReplaceGroup();
        } else {
            // Keeps the previous output for this group without running the body.
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
