package unnamed;

import android.text.Editable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * The workspace name dialog's action (LambdaDispatcher2 kind 7, moved): hands the dialog's trimmed
 * input and the circuit to the callback. arg1 is the dialog, arg2 the callback, arg3 the circuit.
 */
public final class NameDialogAction implements Function1 {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public NameDialogAction(Object arg1, Object arg2, Object arg3) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object invoke(Object value) {
        MaterialDialog q = (MaterialDialog) this.arg1;
        Function2 callback = (Function2) this.arg2;
        Object qv = this.arg3;

        Editable text = DialogInputExtKt.getInputField(q).getText();
        callback.invoke(StringsKt.trim(text).toString(), qv);
        return Unit.INSTANCE;
    }
}
