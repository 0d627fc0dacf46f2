package unnamed;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import kotlin.Unit;

/**
 * The editor's name dialogs' hooks, moved out of their merges (kinds kept): from ExpressionFunctionInvoker
 * 14/15 the group name's length limit set before show and dropped on dismiss, 16 dismiss, 17/18 the same for
 * the component name; from SwitchLambda 25 the component-name dialog's shown text watcher and focus, 26 its
 * Clear button.
 */
public final class NameDialogHooks implements Callback {
    public final byte type;
    public final Object first;
    public final Object second;

    public NameDialogHooks(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object param) {
        Object p0 = param;
        switch (this.type) {
            case 14: {
                MaterialDialog buttonDialog = (MaterialDialog) param;
                int marker = LauncherActivity.stability;
                buttonDialog.getClass();
                TextView view = DialogInputExtKt.getInputField(buttonDialog);
                // Limits the dialog's text to 10 characters; case 17 uses 15.
                int maxLength = 10;
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                return Unit.INSTANCE;
            }
            case 15: {
                MaterialDialog buttonDialog = (MaterialDialog) param;
                int marker = LauncherActivity.stability;
                buttonDialog.getClass();
                TextView view = DialogInputExtKt.getInputField(buttonDialog);
                // An empty filter array drops any length limit set by cases 14 or 17.
                InputFilter[] filters = new InputFilter[0];
                view.setFilters(filters);
                return Unit.INSTANCE;
            }
            case 16: {
                MaterialDialog buttonDialog = (MaterialDialog) param;
                int marker = LauncherActivity.stability;
                buttonDialog.getClass();
                buttonDialog.dismiss();
                return Unit.INSTANCE;
            }
            case 17: {
                MaterialDialog buttonDialog = (MaterialDialog) param;
                int marker = LauncherActivity.stability;
                buttonDialog.getClass();
                TextView view = DialogInputExtKt.getInputField(buttonDialog);
                int maxLength = 15;
                view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                return Unit.INSTANCE;
            }
            case 18: {
                MaterialDialog buttonDialog = (MaterialDialog) param;
                int marker = LauncherActivity.stability;
                buttonDialog.getClass();
                TextView view = DialogInputExtKt.getInputField(buttonDialog);
                InputFilter[] filters = new InputFilter[0];
                view.setFilters(filters);
                return Unit.INSTANCE;
            }
            case 25: {
                TextInputLayout layout = (TextInputLayout) this.first;
                NameTextWatcher watcher = (NameTextWatcher) this.second;
                MaterialDialog dialog = (MaterialDialog) p0;
                TextView editText = layout.getEditText();
                editText.addTextChangedListener(watcher);
                View editView = layout.getEditText();
                editView.requestFocus();
                return Unit.INSTANCE;
            }
            case 26:
            default: {
                StringAttribute attribute = (StringAttribute) this.first;
                LauncherActivity activity = (LauncherActivity) this.second;
                MaterialDialog dialog = (MaterialDialog) p0;
                // The attribute value is cleared to an empty string and stored before the event is
                // logged.
                attribute.text = "";
                activity.getSaveController().postEvent(attribute);
                activity.getAnalytics().logEvent("neutral_component_name_edit_value_view");
                return Unit.INSTANCE;
            }
        }
    }
}
