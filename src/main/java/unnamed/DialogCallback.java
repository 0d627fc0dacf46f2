package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import kotlin.Unit;

/** The fit-range fields' verdict (3): Save is enabled only while every fixed range is valid. */
public final class DialogCallback implements Callback {
    public final MaterialDialog dialog;
    public final byte kind;

    public DialogCallback(MaterialDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object valid) {
        DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, (Boolean) valid);
        return Unit.INSTANCE;
    }
}
