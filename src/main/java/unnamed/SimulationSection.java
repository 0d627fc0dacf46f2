package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The settings' simulation section (SettingsScreenLambda kind 1, moved): its title, the default
 * time step field and the card of the current theme, whose tap opens the theme picker. first is
 * the activity, second the settings, third the theme cards, fourth the picker's flag.
 */
public final class SimulationSection implements Function3 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public SimulationSection(Object obj, Object obj2, Object obj3, Object obj4) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object emptyLazy = Composer.Companion.getEmpty();
        AppSettingsActivity appSettingsActivity = (AppSettingsActivity) this.first;
        SettingsViewModel settingsState = (SettingsViewModel) this.second;
        ArrayList arrayList = (ArrayList) this.third;
        MutableState state = (MutableState) this.fourth;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue2 = (Integer) obj3;
        int defaultMode = AppSettingsActivity.DEFAULT_MODE;
        columnScope.getClass();
        if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
            String stringResource = StringResources_androidKt.stringResource(R.string.app_settings_simulation, composer2, 0);
            long colorOf = ColorResources_androidKt.colorResource(R.color.colorAccent, composer2, 0);
            float dimen = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer2, 0);
            float dimen2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer2, 0);
            float dimen3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer2, 0);
            TextWidget.render(stringResource, PaddingUtils.paddingSides(Modifier.Companion, dimen, dimen3, dimen2, 0.0f, 8), colorOf, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer2, 0, 0, 8184);
            appSettingsActivity.ValueTextField(settingsState, composer2, 8);
            // This is a linear search for the first item whose id equals the current
            // simulation mode. The list must hold one; otherwise NoSuchElementException is
            // thrown.
            Iterator it = arrayList.iterator();
            SectionItem setting;
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                setting = (SectionItem) it.next();
            } while (setting.id != settingsState.defaultTheme.getIntValue());
            // The callback is remembered with no keys, so it stays bound to the state from
            // the first composition.
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == emptyLazy) {
                rememberedValue6 = new LanguageAction(state, (byte) 2);
                composer2.updateRememberedValue(rememberedValue6);
            }
            appSettingsActivity.SectionCard(setting, (Function0) rememberedValue6, composer2, 48);
        } else {
            composer2.skipToGroupEnd();
        }
        return unit;
    }
}
