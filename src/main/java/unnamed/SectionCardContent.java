package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.functions.Function2;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.AppSettingsActivity;
import java.util.Locale;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.MaterialTheme;

// LambdaDispatcher case 0, moved: the content of a settings section card (AppSettingsActivity.SectionCard).
public final class SectionCardContent implements Function2 {

    public final Object firstCapture;
    public final Object secondCapture;

    public SectionCardContent(Object firstCapture, Object secondCapture) {
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Function0 sideEffectOp = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.secondCapture;
        Object obj = this.firstCapture;
                Function0 action = (Function0) obj;
                SectionItem style = (SectionItem) obj2;
                Composer composer = (Composer) arg0;
                int intValue = (Integer) arg1;
                int i = AppSettingsActivity.DEFAULT_MODE;
                // The second argument is bit 0 of the flags. The first is false only when the low
                // two bits equal exactly 2: 2 gives (false, 0) and 3 gives (true, 1). When the
                // call returns false the whole body is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean changed1 = composer.changed(action);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is rebuilt only when its input changed or the slot is still
                    // empty. Otherwise the cached instance is reused, so the same Action object is
                    // handed to clickable across passes.
                    if (changed1 || rememberedValue == composerEmpty) {
                        rememberedValue = new ActionLambda2(action, (byte) 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    Modifier clickableModifier = ButtonWidget.clickable(modifierCompanion, false, null, clickAction, 15);
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap slotTable = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
                    composer.startReusableNode();
                    // While inserting, the node construction is recorded; otherwise the existing
                    // node is reused. Either way, the setters below run in the same order for each
                    // node.
                    if (composer.getInserting()) {
                        composer.createNode(sideEffectOp);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, slotTable);
                    Integer integer = compositeKey;
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                    ComposerUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
                    Painter iconResource = PainterResources_androidKt.painterResource(style.iconRes, composer, 0);
                    ImageKt.Image(iconResource, null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ContentScale.Companion.getCrop(), 0.0f, null, composer, 25016, 104);
                    // Locale.ROOT keeps uppercasing independent of the device locale, for example
                    // in locales where "i" would not become "I".
                    String themeLabel = StringResources_androidKt.stringResource(R.string.settings_theme, composer, 0).toUpperCase(Locale.ROOT);
                    themeLabel.getClass();
                    long colorRes = ColorResources_androidKt.colorResource(style.colorRes, composer, 0);
                    TextStyle textSpec = MaterialTheme.INSTANCE.getTypography(composer, 0).getTitleMedium();
                    Modifier sectionModifier = BoxScopeInstance.INSTANCE.align(PaddingUtils.sized(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.padding_medium, composer, 0)), topStart);
                    TextWidget.render(themeLabel, sectionModifier, colorRes, 0L, null, null, null, 0L, 0L, 0, false, 0, 0, textSpec, composer, 0, 0, 8184);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
    }
}
