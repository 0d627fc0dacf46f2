/*
 * Runs one of two scope settings actions chosen by actionId, always returning Unit. Id 0 builds
 * and shows an editing dialog for the given settings on the controller's launcher activity. It
 * works on a copy, settings2, and fills one row per trace with switches, range fields and sliders
 * wired to listeners that receive the copy's traces and the presenter. It then hands the copy to
 * the save button's callback. Any other id, reached through the presenter's onApply listener,
 * walks from controller to editor session to context to scope widget and applies the settings
 * there, stopping at the first null link.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ScopeSettingsAction implements Action {
    /**
     * 0 opens the editing dialog; any other value applies settings to the scope widget.
     */
    public final byte actionId;
    public final LauncherSaveController viewModel;
    /**
     * Holds the settings the dialog starts from, or the ones to apply. Case 0 reads it but gives
     * only the copy to listeners and callbacks.
     */
    public final Adapter settings;

    public ScopeSettingsAction(LauncherSaveController controller, Adapter settings, byte id) {
        actionId = id;
        viewModel = controller;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        LauncherSaveController controller = viewModel;
        Adapter settings = this.settings;

        switch (actionId) {
            case 0:
                LauncherActivity activity = controller.launcherActivity;
                // Without an attached activity no dialog is built, and the call still returns
                // Unit.
                if (activity == null) return unit;
                // Decides whether the crosshair, fit range, size and opacity controls are enabled.
                // When false, their containers get DisabledSettingClickListener with ids 2, 1, 3
                // and 0.
                boolean isSwappingOrientations = controller.usesDefaultCorners;

                settings.getClass();
                ScopeSettingsPresenter settingsContext = new ScopeSettingsPresenter(activity, isSwappingOrientations, activity);
                // Id 7 lands in LauncherActionListener's default branch, which dispatches this
                // class with id 1 to apply the settings.
                settingsContext.onApply = new LauncherActionListener(activity, (byte) 7);

                //Settings to edit
                boolean crosshair = settings.crosshair;
                float gridOpacity = settings.crosshairLevel;
                // traces must be non-null, or getClass throws.
                List traceList = settings.traces;
                traceList.getClass();
                // The copy starts out sharing the original trace list; the lines below replace
                // that list before any listener sees it.
                Adapter settings2 = new Adapter(crosshair, gridOpacity, traceList);
                //copy every trace so the original settings stay untouched
                List traces = settings.traces;
                // Presized to the number of traces.
                ArrayList tracesCopy = new ArrayList(CollectionsKt.collectionSizeOrDefault(traces, 10));
                for (AttributeRange trace : (Iterable<AttributeRange>)traces) {
                    Attribute attribute = trace.attribute;
                    boolean visible = trace.visible;
                    boolean analyze = trace.analyze;
                    double y2fit = trace.yMax;
                    double y1fit = trace.yMin;
                    TraceSize thickness = trace.size;
                    float opacity = trace.opacity;
                    attribute.getClass();
                    thickness.getClass();
                    // Each copy is a new AttributeRange built from the trace's fields. The
                    // Attribute and TraceSize objects are shared, not copied, and both must be
                    // non-null or getClass throws.
                    tracesCopy.add(new AttributeRange(attribute, visible, analyze, y2fit, y1fit, thickness, opacity));
                }
                settings2.traces = tracesCopy;

                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                dialog.title(R.string.launcher_dialog_edit_scope_title, null);
                Drawable icon = ContextCompat.getDrawable(dialog.getContext(), R.drawable.ic_sine_wave);
                // getDrawable can return null, and getClass turns that into an immediate
                // NullPointerException.
                icon.getClass();
                // The icon is tinted before it is set on the dialog.
                icon.setTint(dialog.getContext().getColor(R.color.colorPrimaryIcon));
                dialog.icon(null, icon);
                DialogCustomViewExtKt.customView(dialog, R.layout.dialog_scope_settings, null, true, false, false, true);

                View inflater = DialogCustomViewExtKt.getCustomView(dialog);
                // These lookups read the dialog's custom view, so they must run after customView
                // above.
                View selectView = inflater.findViewById(R.id.dialog_scope_settings_crosshair_container);
                //disabled settings still react to clicks on their container
                if (!isSwappingOrientations) {
                    selectView.setOnClickListener(new DisabledSettingClickListener(settingsContext, (byte) 2));
                }
                SwitchMaterial setting0Switch = (SwitchMaterial) inflater.findViewById(R.id.dialog_scope_settings_crosshair);
                setting0Switch.setEnabled(isSwappingOrientations);
                // A disabled switch is also made unclickable, so only its container's listener
                // responds to taps.
                setting0Switch.setClickable(isSwappingOrientations);
                // The switch shows the copy's crosshair value, and its listener gets the copy, not
                // the original.
                setting0Switch.setChecked(settings2.crosshair);
                setting0Switch.setOnCheckedChangeListener(new SettingsCheckedListener(settings2, (byte) 1));

                View inflater2 = DialogCustomViewExtKt.getCustomView(dialog);
                // One callback object is shared by the range watchers of every row.
                DialogCallback updateCallback = new DialogCallback(dialog, (byte) 3);
                LinearLayoutCompat attrContainer = (LinearLayoutCompat) inflater2.findViewById(R.id.dialog_scope_settings_attr_container);
                // Rows are built from the copies in list order, with one inflated item layout per
                // trace.
                for (AttributeRange availableTrace : (List<AttributeRange>)settings2.traces) { //for each available trace
                    View dialogView = LayoutInflater.from(attrContainer.getContext()).inflate(R.layout.dialog_scope_settings_item, null);
                    dialogView.getClass();

                    List traceList2 = settings2.traces;
                    LinearLayoutCompat itemContainer = (LinearLayoutCompat) dialogView.findViewById(R.id.dialog_scope_settings_item_container);
                    SwitchMaterial visibilityToggle = (SwitchMaterial) dialogView.findViewById(R.id.dialog_scope_settings_item_value_switch);
                    AttributeLabelRes descriptor;
                    Attribute attribute = availableTrace.attribute;
                    attribute.getClass();
                    // An attribute with no label case (NONE) throws before the save and discard
                    // buttons are attached.
                    switch (attribute.ordinal()) {
                        case 1:
                            descriptor = new AttributeLabelRes(R.string.scope_voltage, attribute);
                            break;
                        case 2:
                            descriptor = new AttributeLabelRes(R.string.scope_current, attribute);
                            break;
                        case 3:
                            descriptor = new AttributeLabelRes(R.string.scope_power, attribute);
                            break;
                        case 4:
                            descriptor = new AttributeLabelRes(R.string.scope_frequency, attribute);
                            break;
                        case 5:
                            descriptor = new AttributeLabelRes(R.string.scope_voltage_drain_source, attribute);
                            break;
                        case 6:
                            descriptor = new AttributeLabelRes(R.string.scope_current_drain_source, attribute);
                            break;
                        case 7:
                            descriptor = new AttributeLabelRes(R.string.scope_voltage_coll_emitter, attribute);
                            break;
                        case 8:
                            descriptor = new AttributeLabelRes(R.string.scope_current_coll_emitter, attribute);
                            break;
                        case 9:
                            descriptor = new AttributeLabelRes(R.string.scope_voltage_primary, attribute);
                            break;
                        case 10:
                            descriptor = new AttributeLabelRes(R.string.scope_voltage_secondary, attribute);
                            break;
                        case 11:
                            descriptor = new AttributeLabelRes(R.string.scope_current_primary, attribute);
                            break;
                        case 12:
                            descriptor = new AttributeLabelRes(R.string.scope_current_secondary, attribute);
                            break;
                        case 13:
                            descriptor = new AttributeLabelRes(R.string.scope_coil_voltage, attribute);
                            break;
                        case 14:
                            descriptor = new AttributeLabelRes(R.string.scope_sw1_current, attribute);
                            break;
                        case 15:
                            descriptor = new AttributeLabelRes(R.string.scope_sw2_current, attribute);
                            break;
                        default:
                            throw new NotImplementedError("Not implemented scope resource for " + attribute.name());
                    }
                    // The label comes from the ordinal switch above, and the trace's visible flag
                    // sets the switch.
                    visibilityToggle.setText(descriptor.labelRes);
                    visibilityToggle.setChecked(availableTrace.visible);
                    // A trace's detail controls stay hidden until the trace is visible.
                    itemContainer.setVisibility((availableTrace.visible) ? View.VISIBLE : View.GONE);
                    // The visibility listener gets the switch, the row's detail container, the
                    // trace, the copy list and the presenter.
                    ValueSwitchClickListener toggleListener = new ValueSwitchClickListener(visibilityToggle, itemContainer, availableTrace, traceList2, settingsContext);
                    visibilityToggle.setOnClickListener(toggleListener);
                    // Switches are keyed by attribute, so a later trace with the same attribute
                    // replaces an earlier entry in the map.
                    LinkedHashMap actions0 = (LinkedHashMap)settingsContext.valueSwitches;
                    actions0.put(attribute, visibilityToggle);

                    List traceList3 = settings2.traces;
                    SwitchMaterial analysisSwitch = (SwitchMaterial)dialogView.findViewById(R.id.dialog_scope_settings_item_analyze_switch);
                    AttributeRange selectedSetting1 = availableTrace;
                    analysisSwitch.setChecked(selectedSetting1.analyze);
                    // The analyze switch gets the same trace, the copy list and the presenter, and
                    // is kept in analyzeSwitches by attribute.
                    analysisSwitch.setOnClickListener(new AnalyzeSwitchClickListener(selectedSetting1, analysisSwitch, traceList3, settingsContext));
                    ((LinkedHashMap)settingsContext.analyzeSwitches).put(attribute, analysisSwitch);

                    SwitchMaterial fitSwitch = (SwitchMaterial)dialogView.findViewById(R.id.dialog_scope_settings_item_fity_switch);
                    // Auto-fit means both bounds are exactly 0.0. Double.compare counts -0.0 as
                    // different, so a bound of -0.0 leaves the switch off.
                    boolean selected = (Double.compare(selectedSetting1.yMin, 0.0D) == 0 && Double.compare(selectedSetting1.yMax, 0.0D) == 0);
                    fitSwitch.setChecked(selected);
                    fitSwitch.setEnabled(isSwappingOrientations);
                    fitSwitch.setClickable(isSwappingOrientations);
                    // With the controls disabled, the range fields are never filled, and no
                    // watchers or fit listener are created.
                    if (!isSwappingOrientations) {
                        dialogView.findViewById(R.id.dialog_scope_settings_item_fity_switch_container).setOnClickListener(new DisabledSettingClickListener(settingsContext, (byte) 1));
                    } else {
                        TextInputEditText yMinEdit = (TextInputEditText)dialogView.findViewById(R.id.dialog_scope_settings_item_ymin);
                        TextInputEditText yMaxEdit = (TextInputEditText)dialogView.findViewById(R.id.dialog_scope_settings_item_ymax);
                        TextInputLayout yMinLayout = (TextInputLayout)dialogView.findViewById(R.id.dialog_scope_settings_item_ymin_layout);
                        // Each hint carries the attribute's unit through the string's format
                        // argument.
                        yMinLayout.setHint(activity.getString(R.string.scope_settings_fity_min_hint, attribute.getUnit()));
                        TextInputLayout yMaxLayout = (TextInputLayout)dialogView.findViewById(R.id.dialog_scope_settings_item_ymax_layout);
                        yMaxLayout.setHint(activity.getString(R.string.scope_settings_fity_max_hint, attribute.getUnit()));
                        // Each watcher is given the other bound's field, both layouts, the shared
                        // callback and the trace. The last byte is 1 for the minimum watcher and 0
                        // for the maximum.
                        FitRangeWatcher yMinWatcher = new FitRangeWatcher(settingsContext, yMaxEdit, yMinLayout, updateCallback, selectedSetting1, yMaxLayout, (byte) 1);
                        FitRangeWatcher yMaxWatcher = new FitRangeWatcher(settingsContext, yMinEdit, yMaxLayout, updateCallback, selectedSetting1, yMinLayout, (byte) 0);
                        LinearLayoutCompat container = (LinearLayoutCompat)dialogView.findViewById(R.id.dialog_scope_settings_item_fity_container);
                        //initialize ymin and ymax text fields to show existing values
                        if (Double.compare(selectedSetting1.yMin, 0.0D) == 0 && Double.compare(selectedSetting1.yMax, 0.0D) == 0) {
                            container.setVisibility(View.GONE);
                            yMinEdit.removeTextChangedListener(yMinWatcher);
                            yMaxEdit.removeTextChangedListener(yMaxWatcher);
                        } else {
                            container.setVisibility(View.VISIBLE);
                            // The text is set before the watchers are attached, so filling the
                            // fields does not fire them.
                            yMinEdit.setText(String.valueOf(selectedSetting1.yMin));
                            yMaxEdit.setText(String.valueOf(selectedSetting1.yMax));
                            yMinEdit.addTextChangedListener(yMinWatcher);
                            yMaxEdit.addTextChangedListener(yMaxWatcher);
                        }
                        // The fit switch listener receives both fields, their watchers and the
                        // container.
                        fitSwitch.setOnCheckedChangeListener(new FitSwitchCheckedListener(selectedSetting1, yMinEdit, yMinWatcher, yMaxEdit, yMaxWatcher, container));
                    }

                    // A negative state id means that state is absent, so enabled sliders take the
                    // accent colour and disabled ones colorDisabled. The same arrays feed all four
                    // tint lists.
                    int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
                    int[] colors = {activity.getColor(R.color.colorAccent), activity.getColor(R.color.colorDisabled)};
                    Slider sizeSlider;
                    View container2 = dialogView.findViewById(R.id.dialog_scope_settings_size_container);
                    if (!isSwappingOrientations) {
                        container2.setOnClickListener(new DisabledSettingClickListener(settingsContext, (byte) 3));
                    }
                    sizeSlider = (Slider)dialogView.findViewById(R.id.dialog_scope_settings_size_slider);
                    sizeSlider.setEnabled(isSwappingOrientations);
                    sizeSlider.setClickable(isSwappingOrientations);
                    sizeSlider.setThumbTintList(new ColorStateList(states, colors));
                    sizeSlider.setTrackTintList(new ColorStateList(states, colors));
                    float progress;
                    // SMALL, MEDIUM and BIG sit at 25, 50 and 75 on the slider; a null size
                    // throws.
                    switch (selectedSetting1.size) {
                        case SMALL:
                            progress = 25.0F;
                            break;
                        case MEDIUM:
                            progress = 50.0F;
                            break;
                        case BIG:
                            progress = 75.0F;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // Material's Slider throws if this value falls outside the range or step set
                    // in the layout.
                    sizeSlider.setValue(progress);
                    //set listener
                    TraceSliderListener trackThicknessListener = new TraceSliderListener(selectedSetting1, (byte) 1);
                    // The change listener is added to the slider's listeners.
                    sizeSlider.addOnChangeListener(trackThicknessListener);
                    sizeSlider.setLabelFormatter(new SizeLabelFormatter(settingsContext, (byte) 20));

                    Slider thumbTintList;
                    View selectedTabIndex2 = dialogView.findViewById(R.id.dialog_scope_settings_opacity_container);
                    if (!isSwappingOrientations) {
                        selectedTabIndex2.setOnClickListener(new DisabledSettingClickListener(settingsContext, (byte) 0));
                    }
                    thumbTintList = (Slider)dialogView.findViewById(R.id.dialog_scope_settings_opacity_slider);
                    thumbTintList.setEnabled(isSwappingOrientations);
                    thumbTintList.setClickable(isSwappingOrientations);
                    thumbTintList.setThumbTintList(new ColorStateList(states, colors));
                    thumbTintList.setTrackTintList(new ColorStateList(states, colors));
                    // Opacity is stored as a fraction, so 0.5 shows as 50 on the slider.
                    thumbTintList.setValue(selectedSetting1.opacity * 100.0F);
                    //set listener
                    TraceSliderListener thumbColorListener = new TraceSliderListener(selectedSetting1, (byte) 0);
                    thumbTintList.addOnChangeListener(thumbColorListener);
                    thumbTintList.setLabelFormatter(new SizeLabelFormatter(settingsContext, (byte) 18));

                    //add the row to the dialog
                    attrContainer.addView(dialogView);
                }
                // Any dismissal calls AppCallback with the presenter and id 28.
                DialogCallbackExtKt.onDismiss(dialog, (Function1) new AppCallback(settingsContext, (byte) 28));
                // Save passes the edited copy and the presenter to EffectLambda.
                dialog.positiveButton(null, dialog.getContext().getString(R.string.dialog_save), new EffectLambda(settingsContext, settings2, (byte) 13));
                // Discard has no callback, so nothing from the copy reaches the original settings
                // through it.
                dialog.negativeButton(null, dialog.getContext().getString(R.string.dialog_discard), null);
                DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).updateTextColor(dialog.getContext().getColor(R.color.colorApprove));
                // setButtonColor also shows the dialog, so this must stay the last step, after
                // every row and button is in place.
                setButtonColor(dialog, R.color.colorError, DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE));

                return unit;
            default:
                // Any null in the chain from session to scope widget ends the action with Unit and
                // no change.
                DatabaseQuery editorSession = controller.editorSession;
                if (editorSession == null) return unit;
                CircuitContext visualization = editorSession.context;
                if (visualization == null) return unit;
                ScopeWidget scopeView = visualization.observer;
                if (scopeView == null) return unit;
                // Applies the settings this action was built with; for id 1 these are the ones
                // delivered to the onApply listener.
                scopeView.applySettings(settings);

                return unit;
        }
    }

    /** Colours the dialog's button, then shows the dialog (as CommonUtils.setButtonColor). */
    static void setButtonColor(MaterialDialog dialog, int colorRes, com.afollestad.materialdialogs.internal.button.DialogActionButton button) {
        // Colours only the button passed in; the positive button is coloured separately before
        // this call.
        button.updateTextColor(dialog.getContext().getColor(colorRes));
        dialog.show();
    }
}
