package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.calvadex.circuitsimulator.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding's skip text (ThreeArgLambda mode 7, moved), the content of its AnimatedVisibility;
 * a tap runs captured2 (OpenHostTask: the host). captured1 is the state the first commit's
 * onboarding screen passed, whose class and use on a tap are not in these sources.
 */
public final class OnboardingSkipText implements Function3 {
    public final Object captured1;
    public final Object captured2;

    public OnboardingSkipText(Object captured1, Object captured2) {
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object captured2 = this.captured2;
        Object captured1 = this.captured1;
        Object state = captured1;
        Function0 action = (Function0) captured2;
        AnimatedVisibilityScope fill = (AnimatedVisibilityScope) first;
        Composer composer = (Composer) second;
        int flags = (Integer) third;
        fill.getClass();
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            String text = StringResources_androidKt.stringResource(R.string.oboarding_skip, composer, 0);
            // Both checks run, since | does not short-circuit. The click is taken anew
            // when either state or action changed, so it never holds stale captures (the
            // first commit wraps both in a click class that is not in these sources).
            boolean changed = composer.changed(state) | composer.changed(action);
            Object onClick = composer.rememberedValue();
            if (changed || onClick == empty) {
                onClick = action;
                composer.updateRememberedValue(onClick);
            }
            TextWidget.render(text, TestTagKt.testTag(ButtonWidget.clickable(modifier, false, null, (Function0) onClick, 15), "onboarding:skip_button"), ColorResources_androidKt.colorResource(R.color.colorPrimaryText, composer, 0), 0L, null, null, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0, 16376);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
