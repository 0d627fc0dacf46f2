/*
 * Runs one of several dialog and settings callbacks, chosen by the kind byte set at construction,
 * with three stored arguments that each branch casts to the types it expects. Kinds 18, 20, 21, 24
 * and the default branch copy what the user entered into an attribute object, post that object
 * through the launcher's save controller and then log an analytics event. Kind 23 opens a numeric
 * edit dialog whose set button is another instance of this class with kind 25, served by the
 * default branch, and whose dismiss hook is AppCallback kind 11. Kind 19 only detaches listeners,
 * kinds 12, 15 and 17 forward a choice, and kind 6 pushes a full settings snapshot to the settings
 * view's listener.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.host.HostActivity;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.settings.CircuitSettingsView;
import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The app's callbacks moved out of LambdaDispatcher2 (same kinds and arguments): 6 the settings
 * drawer's time step change, 12 the examples' buy button, 15 the showroom's bundle button, 17 the
 * theme choice, 18 to 25 the attribute edit dialogs.
 */
public final class AppDialogCallback implements Function1 {
    /**
     * Picks the branch in invoke; any kind not listed there, 25 among them, runs the default
     * branch, which expects kind 25's arguments.
     */
    public final byte kind;
    /**
     * arg1 to arg3 are kept as plain objects and cast only inside the chosen branch, so a
     * mismatched argument surfaces as a ClassCastException when the callback fires, not at
     * construction.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public AppDialogCallback(Object arg1, Object arg2, Object arg3, byte kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * value is what the dialog or listener hands over: a ModelAttribute for kind 6, a Theme for
     * 17, a ModifierValue for 23 and a MaterialDialog for the other branches.
     */
    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;

        switch (kind) {
            case 6: {
                ModelAttribute nv = (ModelAttribute) value;
                SettingsBindings dn = (SettingsBindings) this.arg1;
                Context context = (Context) this.arg2;
                CircuitSettingsView circuitSettingsView = (CircuitSettingsView) this.arg3;

                // getClass on a null value throws NullPointerException here; every branch except
                // kind 15 repeats this check on its input.
                nv.getClass();
                TextView x = dn.timeStepText;
                double b2 = nv.value;
                // The label shows the new step through formatAuto with the attribute's unit,
                // inserted into the settings_time_step string.
                x.setText(context.getString(R.string.settings_time_step, new Object[]{SiFormatting.formatAuto(nv.unit, b2)}));
                // Every other setting is read back from the drawer's current views, so the
                // listener gets a complete set in which only the time step comes from the new
                // value; both slider floats are truncated by the int casts and the first is then
                // mapped through toSettingValue.
                circuitSettingsView.settingsChangeListener.invoke(
                        dn.circuitSettingVoltage.isChecked(), dn.circuitSettingCurrent.isChecked(), dn.circuitSettingLabels.isChecked(), dn.circuitSettingValues.isChecked(),
                        dn.circuitSettingLabelsColor.isChecked(), dn.circuitSettingInfo.isChecked(), dn.circuitSettingIec.isChecked(), nv.value,
                        CircuitSettingsView.toSettingValue((int) dn.firstSlider.getValue()), (int) dn.secondSlider.getValue(),
                        dn.circuitSettingWireResistance.isChecked());
                return Unit.INSTANCE;
            }
            case 12: {
                MaterialDialog q2 = (MaterialDialog) value;
                MaterialDialog q3 = (MaterialDialog) this.arg1;
                ExamplesView examplesView = (ExamplesView) this.arg2;
                // arg3 is cast to PackType only inside the HostActivity test, so outside a
                // HostActivity its type is never checked.
                Object p3 = this.arg3;

                q2.getClass();
                q3.dismiss();
                // Only a HostActivity context receives the selection. The dialog is dismissed
                // either way.
                if (examplesView.getContext() instanceof HostActivity) {
                    Context context2 = examplesView.getContext();
                    context2.getClass();
                    ((HostActivity) context2).showAddOn((PackType) p3);
                }
                return Unit.INSTANCE;
            }
            // The casts to ShowroomView, MaterialDialog, PackItem and MaterialDialog happen here,
            // before the static handler runs, with the firing dialog passed last.
            case 15:
                ShowroomView.onCommunityBundleClicked(
                        (ShowroomView) this.arg1,
                        (MaterialDialog) this.arg2,
                        (PackItem) this.arg3,
                        (MaterialDialog) value);
                return Unit.INSTANCE;
            case 17: {
                Theme theme2 = (Theme) value;
                // The picked theme is compared by reference with the current one held in arg1.
                Theme currentTheme = (Theme) this.arg1;
                LauncherActivity launcherActivity = (LauncherActivity) this.arg2;
                MaterialDialog q4 = (MaterialDialog) this.arg3;

                theme2.getClass();
                // Analytics and the theme change run only when a different theme was picked. The
                // dialog is dismissed in every case.
                if (theme2 != currentTheme) {
                    launcherActivity.getAnalytics().logEvent("select_theme_" + theme2.name());
                    launcherActivity.getSaveController().applyTheme(theme2);
                }
                q4.dismiss();
                return Unit.INSTANCE;
            }
            case 18: {
                MaterialDialog dialog = (MaterialDialog) value;
                ExpressionAttribute component = (ExpressionAttribute) this.arg1;
                TextInputLayout textInputLayout = (TextInputLayout) this.arg2;
                LauncherActivity launcherActivity2 = (LauncherActivity) this.arg3;

                dialog.getClass();
                // Dismissing comes first; the text is then read from the TextInputLayout's own
                // EditText rather than from a dialog input field as kinds 20, 21 and 24 do.
                dialog.dismiss();
                EditText editText4 = textInputLayout.getEditText();
                // getEditText can return null, and this call then throws NullPointerException
                // before the component is changed.
                editText4.getClass();
                String obj3 = editText4.getText().toString();
                obj3.getClass();
                component.text = obj3;
                // The edited text is stored on the component before it is passed on, so the
                // receiver sees the new value.
                launcherActivity2.getSaveController().postEvent(component);
                launcherActivity2.getAnalytics().logEvent("approve_component_expression_edit_value_view");
                return Unit.INSTANCE;
            }
            case 19: {
                // Unlike the dialog-first order of kinds 20, 21 and 24, arg1 here is the
                // TextInputLayout and arg2 the watcher to detach, so the constructor call must
                // pass them in that order.
                TextWatcher qq32 = (TextWatcher) this.arg2;
                TextInputLayout textInputLayout2 = (TextInputLayout) this.arg1;
                ChipGroup chipGroup = (ChipGroup) this.arg3;
                MaterialDialog dialog2 = (MaterialDialog) value;

                dialog2.getClass();
                TextView editText2 = textInputLayout2.getEditText();
                editText2.getClass();
                // The text watcher and every chip click listener are detached here. A null child
                // within the reported count throws IndexOutOfBoundsException.
                editText2.removeTextChangedListener(qq32);
                int childCount = chipGroup.getChildCount();
                for (int i8 = 0; i8 < childCount; i8++) {
                    View childAt = chipGroup.getChildAt(i8);
                    if (childAt == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    childAt.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                MaterialDialog ds = (MaterialDialog) value;
                TextContentAttribute attribute = (TextContentAttribute) this.arg1;
                MaterialDialog q6 = (MaterialDialog) this.arg2;
                LauncherActivity launcherActivity3 = (LauncherActivity) this.arg3;

                ds.getClass();
                // The text is read from the dialog held in arg2; the dialog passed as value is
                // only null-checked. It is stored as typed, surrounding spaces included, unlike
                // kind 24.
                String text = DialogInputExtKt.getInputField(q6).getText().toString();
                text.getClass();
                attribute.text = text;

                launcherActivity3.getSaveController().postEvent(attribute);
                launcherActivity3.getAnalytics().logEvent("approve_component_text_edit_value_view");
                return Unit.INSTANCE;
            }
            // Same steps as kind 20 for a StringAttribute; only the attribute type and the logged
            // event name differ.
            case 21: {
                MaterialDialog ds = (MaterialDialog) value;
                StringAttribute attribute = (StringAttribute) this.arg1;
                MaterialDialog q7 = (MaterialDialog) this.arg2;
                LauncherActivity activity = (LauncherActivity) this.arg3;

                ds.getClass();
                String text = DialogInputExtKt.getInputField(q7).getText().toString();
                text.getClass();
                attribute.text = text;

                activity.getSaveController().postEvent(attribute);
                activity.getAnalytics().logEvent("approve_component_name_edit_value_view");
                return Unit.INSTANCE;
            }
            case 23: {
                ModifierValue ds = (ModifierValue) value;
                LauncherActivity la = (LauncherActivity) this.arg1;
                ModifierValue modifier = (ModifierValue) this.arg2;
                ComponentModifierView view = (ComponentModifierView) this.arg3;

                // The ModifierValue passed in is only null-checked; the dialog edits the one held
                // in arg2.
                ds.getClass();
                la.getAnalytics().logEvent("show_component_double_edit_value_view");
                MaterialDialog dialog3 = new MaterialDialog(la, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog3.title(R.string.launcher_dialog_edit_value_title, null);
                // requireNonNull throws NullPointerException if the dialog has no context, before
                // any listener is wired.
                ValueEditView view2 = new ValueEditView(Objects.requireNonNull(dialog3.getContext()), modifier);
                DialogCustomViewExtKt.customView(dialog3, null, view2, false, false, false, false);
                // The nested dispatcher uses the plain overload, so view2, view and la arrive as
                // arg1, arg2 and arg3, which is what kind 25 reads.
                dialog3.positiveButton(R.string.dialog_set, null, (Function1) new AppDialogCallback(view2, view, la, (byte) 25));
                dialog3.negativeButton(R.string.dialog_cancel, null, null);
                // On dismiss, AppCallback kind 11 clears the edit view's validation listener,
                // spinner listener, text watcher and input filters, so the closed dialog's view
                // stops calling back.
                DialogCallbackExtKt.onDismiss(dialog3, (Function1) new AppCallback(view2, (byte) 11));

                // The set button is enabled only while the entry passes the check.
                view2.setValueValidationListener(result -> {
                    DialogActionExtKt.setActionButtonEnabled(dialog3, WhichButton.POSITIVE, result == ValidationResult.OK);
                    return Unit.INSTANCE;
                });
                DialogActionButton approve = DialogActionExtKt.getActionButton(dialog3, WhichButton.POSITIVE);
                approve.updateTextColor(dialog3.getContext().getColor(R.color.colorApprove));
                dialog3.show();

                return Unit.INSTANCE;
            }
            case 24: {
                MaterialDialog ds = (MaterialDialog) value;
                TooltipAttribute attribute = (TooltipAttribute) this.arg1;
                MaterialDialog q9 = (MaterialDialog) this.arg2;
                LauncherActivity la2 = (LauncherActivity) this.arg3;

                ds.getClass();
                // Unlike kinds 20 and 21, the tooltip text is trimmed at both ends before it is
                // stored: "  hint  " is stored as "hint".
                Editable editable = DialogInputExtKt.getInputField(q9).getText();
                editable.getClass();
                String obj4 = StringsKt.trim(editable).toString();
                obj4.getClass();
                attribute.text = obj4;

                la2.getSaveController().postEvent(attribute);
                la2.getAnalytics().logEvent("approve_component_tooltip_edit_value_view");
                return Unit.INSTANCE;
            }
            // Reached by kind 25, the set button built in kind 23, and by any other kind not
            // matched above.
            default: {
                MaterialDialog ds = (MaterialDialog) value;
                ValueEditView dialogView = (ValueEditView) this.arg1;
                ComponentModifierView compView = (ComponentModifierView) this.arg2;
                LauncherActivity launcherActivity4 = (LauncherActivity) this.arg3;

                ds.getClass();
                ValueConverter e53 = dialogView.converter;
                // The attribute to change is reached through the converter's spec, and the text is
                // read through the converter's own view reference, not through dialogView.
                ModifierValue doubleDialogValueResult = e53.spec;
                ModelAttribute dataModel = doubleDialogValueResult.attribute;
                ValueEditView view3 = e53.view;
                // The view must already be attached to its converter. Otherwise "view" is
                // reported and the branch throws.
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                String obj5 = StringsKt.trim(view3.getValue()).toString();
                // The typed value is multiplied as a BigDecimal and converted to double once at
                // the end. For example, "4.7" times 1000 gives 4700.0. Text that is not a plain
                // decimal throws NumberFormatException.
                double doubleValue = new BigDecimal(obj5).multiply(BigDecimal.valueOf(e53.getScale())).doubleValue();
                // The attribute is updated before setModifierData receives the spec and before the
                // attribute is posted, so both see the new number.
                dataModel.value = doubleValue;
                compView.setModifierData(doubleDialogValueResult);
                launcherActivity4.getSaveController().postEvent(dataModel);
                launcherActivity4.getAnalytics().logEvent("approve_component_double_edit_value_view");
                return Unit.INSTANCE;
            }
        }
    }
}
