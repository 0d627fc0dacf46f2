package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Shows or hides a dialog of the publish screen through its flag: kinds 19 (the language row) and
 * 20 (the send button) show the language list and the confirm question, 21 and 22 dismiss them.
 */
public final class ConfirmAction implements Action {
    public final MutableState shown;
    public final byte kind;

    public ConfirmAction(MutableState shown, byte kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        shown.setValue(kind == 19 || kind == 20);
        return Unit.INSTANCE;
    }
}
