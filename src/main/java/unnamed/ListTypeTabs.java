package unnamed;

import androidx.compose.runtime.Composer;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The library list's type tabs (LambdaDispatcher case 24, moved here as it was): one tab per shown
 * ListType, the captured one selected; a tab's tap hands its type to the callback. ListTypeSelector
 * hosts it.
 */
public final class ListTypeTabs implements Function2 {
    public final Object firstCapture;
    public final Object secondCapture;

    public ListTypeTabs(ListType selected, Function1 onSelect) {
        this.firstCapture = selected;
        this.secondCapture = onSelect;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
        ListType tabEntries3 = (ListType) obj;
        Function1 tab3 = (Function1) obj2;
        Composer tabContent3 = (Composer) arg0;
        int tabIdx3 = (Integer) arg1;
        if (tabContent3.shouldExecute((tabIdx3 & 3) != 2, tabIdx3 & 1)) {
            // Visible tabs come from ListType.ENTRIES with hidden entries removed. The
            // captured entry only marks which one is selected, by identity. If every entry
            // is hidden, nothing is emitted.
            ArrayList visibleTabs2 = new ArrayList<>();
            Iterator iter3 = ListType.ENTRIES.iterator();
            while (iter3.hasNext()) {
                Object entry3 = iter3.next();
                if (!((ListType) entry3).hidden) {
                    visibleTabs2.add(entry3);
                }
            }
            for (ListType entry : (ArrayList<ListType>) visibleTabs2) {
                boolean isSelected3 = entry == tabEntries3;
                // Both comparisons run on every entry because of the non-short-circuit |.
                // Each visible entry keeps its own remembered action, keyed on the
                // callback and its ordinal.
                boolean entryChanged = tabContent3.changed(tab3) | tabContent3.changed(entry.ordinal());
                Object rememberedTab = tabContent3.rememberedValue();
                if (entryChanged || rememberedTab == composerEmpty) {
                    rememberedTab = new ItemAction(tab3, entry, (byte) 11);
                    tabContent3.updateRememberedValue(rememberedTab);
                }
                Action onTabSelected3 = (Action) rememberedTab;
                ListItems.renderItem(entry, isSelected3, onTabSelected3, tabContent3, 0);
            }
        } else {
            tabContent3.skipToGroupEnd();
        }
        return unit;
    }
}
