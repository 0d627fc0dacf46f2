package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The items of a dropdown setting's menu (SettingsScreenLambda kind 3, moved; SettingsControls.DropdownSetting
 * shows them): first is the items, second the callback that gets the tapped one, third the current
 * value, fourth the menu's expanded flag.
 */
public final class DropdownItems implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DropdownItems(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object emptyLazy = Composer.Companion.getEmpty();
        ArrayList items = (ArrayList) this.first;
        Function1 invoke = (Function1) this.second;
        String settingValue = (String) this.third;
        MutableState state2 = (MutableState) this.fourth;
        ColumnScope columnScope2 = (ColumnScope) obj;
        Composer composer4 = (Composer) obj2;
        int intValue4 = (Integer) obj3;
        columnScope2.getClass();
        if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
            Iterator it2 = items.iterator();
            // One menu item is emitted per string, in list order.
            while (it2.hasNext()) {
                String item = (String) it2.next();
                Function2 content = (Function2) ComposableLambdaKt.rememberComposableLambda(-1083423273, true, new AnnotatedText(item, (byte) 6), composer4, 54);
                // The click callback is rebuilt when invoke or the item changes. state2 is
                // not a key, so the first one seen is kept.
                boolean z4 = composer4.changed(invoke) | composer4.changed(item);
                Object nextSlot2 = composer4.rememberedValue();
                if (z4 || nextSlot2 == emptyLazy) {
                    nextSlot2 = new PropertyCallbackSet(invoke, item, state2);
                    composer4.updateRememberedValue(nextSlot2);
                }
                Function0 onClick = (Function0) nextSlot2;
                // The item equal to settingValue is shown in the accent color, and the
                // rest in the secondary text color.
                long colorOf2 = ColorResources_androidKt.colorResource(Intrinsics.areEqual(item, settingValue) ? R.color.colorAccent : R.color.colorSecondaryText, composer4, 0);
                // Only the text colour is set; the menu's other colours are the theme's.
                AndroidMenu_androidKt.DropdownMenuItem(content, onClick, null, null, null, false, MenuWidgets.itemColors(colorOf2, composer4, 0), null, null, composer4, 6, 444);
            }
        } else {
            composer4.skipToGroupEnd();
        }
        return unit;
    }
}
