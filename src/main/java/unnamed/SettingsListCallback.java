package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The lists of the settings' two pickers (LambdaDispatcher2 kinds 4 and 16, moved): kind 4 the
 * themes (SettingsDialogContent), kind 16 the languages (LocaleListContent), one row each.
 */
public final class SettingsListCallback implements Function1<Object, Object> {
    public final byte kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * This overload stores the second argument in arg3 and the third in arg2; both kinds read
     * their Function1 from arg2.
     */
    public SettingsListCallback(Object arg1, Object arg2, Function1 arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg3 = arg2;
        this.arg2 = arg3;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;

        switch (kind) {
            case 4: {
                LazyListScope tv = (LazyListScope) value;
                ArrayList arrayList = (ArrayList) this.arg1;
                Object p2 = this.arg2;
                Theme theme = (Theme) this.arg3;

                int i = AppSettingsActivity.DEFAULT_MODE;
                tv.getClass();
                int size = arrayList.size();
                Function1<Integer, Object> contentType = index -> null;
                ThemeListItem row = new ThemeListItem(arrayList, theme, (Function1) p2);
                // The item count is the list size at this moment, and the item lambda captures the
                // list.
                tv.items(size, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, row));
                return Unit.INSTANCE;
            }
            default: {
                LazyListScope tv = (LazyListScope) value;
                List list = (List) this.arg1;
                Locale locale = (Locale) this.arg3;
                Function1 action = (Function1) this.arg2;

                tv.getClass();
                int size2 = list.size();
                Function1<Integer, Object> contentType = index -> null;
                LocaleListItem row = new LocaleListItem(list, locale, action);
                // As in kind 4, the count is the current list size, and the list is shared with
                // the item lambdas.
                tv.items(size2, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(802480018, true, row));
                return Unit.INSTANCE;
            }
        }
    }
}
