package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The settings screens' composable slots, made once (their bodies are SettingsTexts and SettingsSlots). */
public final class ComposableLambdas {
    /** The time step field's label and placeholder. */
    public static final Function2 labelContent = ComposableLambdaKt.composableLambdaInstance(1418592751, false, new SettingsTexts((byte) 22));
    public static final Function2 placeholderContent = ComposableLambdaKt.composableLambdaInstance(-1950683098, false, new SettingsTexts((byte) 23));
    /** The delete-account confirmation's title and message. */
    public static final Function2 deleteAccountTitle = ComposableLambdaKt.composableLambdaInstance(-730281389, false, new SettingsTexts((byte) 20));
    public static final Function2 deleteAccountMessage = ComposableLambdaKt.composableLambdaInstance(1294719828, false, new SettingsTexts((byte) 21));
    /** The settings' top bar's back arrow. */
    public static final Function2 backArrow = ComposableLambdaKt.composableLambdaInstance(-1609853216, false, new SettingsTexts((byte) 24));
    /** The delete-account button's text, its confirmation's Delete and cancel. */
    public static final Function3 deleteAccountText = ComposableLambdaKt.composableLambdaInstance(-1062531205, false, new SettingsSlots((byte) 5));
    public static final Function3 deleteConfirmText = ComposableLambdaKt.composableLambdaInstance(-1417563092, false, new SettingsSlots((byte) 6));
    public static final Function3 cancelText = ComposableLambdaKt.composableLambdaInstance(1987634675, false, new SettingsSlots((byte) 7));
    /** The full-screen row's icon, for the row's state. */
    public static final Function3 fullscreenIcon = ComposableLambdaKt.composableLambdaInstance(-522157382, false, new SettingsSlots((byte) 8));

    private ComposableLambdas() {
    }
}
