/*
 * A single click handler serves several launcher buttons, and the byte chosen at construction
 * decides what onClick does. Most branches follow the same pattern: they may animate the clicked
 * view, then hand an action object to LauncherSaveController's static dispatchAction, then log an
 * analytics event. Two branches do more. One opens a search dialog over the main list's item
 * entries, and one turns the selected component's attributes into edit entries and opens the
 * matching editor. The activity supplies all shared state: its save controller, with the
 * controller's history, pendingDialog and launcherActivity, plus its analytics and view bindings.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.callbacks.DialogCallbackExtKt;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.afollestad.materialdialogs.internal.button.DialogActionButton;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionButtonClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. The values 0 through 8 each have their own branch, and any other
     * byte value, negative ones included, falls through to the default copy branch.
     */
    public final byte actionType;
    /**
     * Supplies the save controller, the analytics tracker and the view bindings used by every
     * branch. It is read on each click, not cached.
     */
    public final LauncherActivity activity;

    /**
     * Each button gets its own instance, and the code passed here fixes its behaviour for the
     * listener's lifetime.
     */
    public ActionButtonClickListener(LauncherActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    /**
     * Every branch ends by logging a distinct event name. In most branches the log comes after the
     * work, so an exception thrown earlier in the branch skips the log.
     */
    @Override
    public final void onClick(View v) {
        final byte type = this.actionType;
        final LauncherActivity activity = this.activity;
        switch (type) {
            // Refreshes the save button's state through the controller and dispatches nothing.
            case 0: {
                LauncherSaveController controller = activity.getSaveController();
                controller.updateSaveButton();
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_action_button");
                break;
            }
            case 1: {
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_search_component_button");
                ActivityBinding binding = activity.binding;
                // The binding must already be set when this runs. The name is handed to
                // KotlinIntrinsics.fail, and the throw null that follows means the branch can
                // never continue with a null binding.
                if (binding == null) {
                    KotlinIntrinsics.fail("binding");
                    throw null;
                }
                RecyclerView recycler = binding.list;
                // The cast assumes the main list holds a SearchComponentAdapter; any other adapter
                // type throws ClassCastException. The getClass() calls that follow act as null
                // checks, because calling a method on null throws NullPointerException.
                SearchComponentAdapter adapter =
                        (SearchComponentAdapter) recycler.getAdapter();
                adapter.getClass();
                Iterable<ListEntry> itemList = adapter.items;
                itemList.getClass();
                // The dialog's adapter copies this flag, so selection in the dialog works the same
                // way as in the main list.
                boolean multiSelect = adapter.multiSelect;
                // Receives the item the user taps in the dialog, through the ItemClickCallback
                // built below.
                LauncherActionListener launcherSearchListener =
                        new LauncherActionListener(activity, (byte) 3);
                MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                // Inflates dialog_search_component into the dialog. The boolean flags are passed
                // positionally to the library call.
                DialogCustomViewExtKt.customView(
                        dialog,
                        R.layout.dialog_search_component,
                        null,
                        false,
                        true,
                        false,
                        false);
                // This call must come after customView, because customView installs the view it
                // returns.
                View dialogView = DialogCustomViewExtKt.getCustomView(dialog);
                RecyclerView dialogRecycler =
                        dialogView.findViewById(R.id.dialog_search_component_recycler);
                // Copies only entries whose type is ListItemType.ITEM, so every other entry type
                // is left out of the dialog. For example, a list holding [other, A, B], where A
                // and B are ITEM entries, yields [A, B]. The source adapter's list is only read,
                // never changed.
                List<ListEntry> items = new ArrayList<ListEntry>();
                for (ListEntry iterItem : itemList) {
                    ListEntry _item = iterItem;
                    if (_item.getType() == ListItemType.ITEM ? true : false) {
                        ListEntry item = _item;
                        items.add(item);
                    }
                }
                // A new adapter over the filtered copy, so filtering in the dialog never affects
                // the main list's adapter.
                SearchComponentAdapter dialogAdapter = new SearchComponentAdapter(
                        dialog.getContext(),
                        items,
                        multiSelect);
                // Taps in the dialog grid go to an ItemClickCallback built with code 8. It holds
                // the dialog adapter, the search listener and the dialog itself.
                RecyclerItemTouchListener touchListener = new RecyclerItemTouchListener(
                        dialog.getContext(),
                        new ItemClickCallback(dialogAdapter,
                                launcherSearchListener,
                                dialog,
                                (byte) 8));
                dialogRecycler.addOnItemTouchListener(touchListener);
                dialogRecycler.setAdapter(dialogAdapter);
                // Four columns per row, so 10 items lay out as rows of 4, 4 and 2.
                dialogRecycler.setLayoutManager(new GridLayoutManager(dialog.getContext(), 4));
                View dialogViewInput = DialogCustomViewExtKt.getCustomView(dialog);
                TextInputLayout textInputLayout = dialogViewInput.findViewById(R.id.dialog_search_component_text);
                // The watcher is tied to the dialog adapter, so typing filters only the dialog's
                // copy of the items.
                SearchTextWatcher searchWatcher = new SearchTextWatcher(dialogAdapter, (byte) 3);
                TextView editText = textInputLayout.getEditText();
                // A TextInputLayout without an EditText returns null here, and this null check
                // then throws before the watcher can be attached.
                editText.getClass();
                editText.addTextChangedListener(searchWatcher);
                dialog.negativeButton(R.string.dialog_cancel, null, null);
                // Runs when the dialog becomes visible and is given the same input layout and
                // watcher that were wired above.
                SearchShowListener effect = new SearchShowListener(
                        textInputLayout,
                        searchWatcher,
                        (byte) 15);
                DialogCallbackExtKt.onShow(dialog, effect);
                int colorError = R.color.colorError;
                // The negative button exists only because negativeButton was called above, so
                // these two steps must stay in this order.
                DialogActionButton buttonRef = DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE);
                buttonRef.updateTextColor(dialog.getContext().getColor(colorError));
                // Shown last, so the adapter, touch listener, text watcher and show callback are
                // all in place before the user can interact.
                dialog.show();
                break;
            }
            case 2: {
                LauncherSaveController controller = activity.getSaveController();
                // pollLast removes the most recent record from the history. When the history is
                // empty it returns null, and the click only logs.
                EditRecord undoRecord = (EditRecord) controller.history.pollLast();
                if (undoRecord != null) {
                    // The popped record is dispatched straight away as an EditorTask with code 2.
                    // A second task with code 28, holding the controller and the same record, is
                    // then posted with a delay through postDelayedAction.
                    EditorTask action2 = new EditorTask(
                        undoRecord, null,
                        (byte) 2);
                    LauncherSaveController.dispatchAction(action2);
                    EditorTask action3 = new EditorTask(
                        controller, undoRecord, (byte) 28);
                    LauncherSaveController.postDelayedAction(controller, action3);
                }
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_undo_button");
                break;
            }
            case 3: {
                // Spins the button a full turn over 600 ms. rotationBy is relative, so each click
                // adds another 360 degrees to whatever rotation the view already has.
                ViewPropertyAnimator animator = v.animate();
                animator.rotationBy(360.0f);
                ViewPropertyAnimator animatorDuration = animator.setDuration(600);
                FastOutSlowInInterpolator easeInterpolator = new FastOutSlowInInterpolator();
                ViewPropertyAnimator animatorInterpolator = animatorDuration.setInterpolator(easeInterpolator);
                animatorInterpolator.start();
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                // The action object with code 14 is built against the controller that was just
                // null-checked.
                CircuitActionCallable action = new CircuitActionCallable(
                    controller, (byte) 14);
                LauncherSaveController.dispatchAction(action);
                DatabaseQuery editorSession = controller.editorSession;
                // The save button is refreshed only when an editor session exists.
                if (editorSession != null) {
                    CircuitContext circuitCanvas = editorSession.context;
                    // The refresh happens when the session has no context, or when it has one
                    // whose engine is not running. For example, a null context refreshes, and a
                    // running engine skips the refresh.
                    if (circuitCanvas != null ? !circuitCanvas.engine.running : true) {
                        controller.updateSaveButton();
                    }
                }
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_reset_button");
                break;
            }
            case 4: {
                ModifierBinding content = activity.content;
                if (content == null) {
                    KotlinIntrinsics.fail("content");
                    throw null;
                }
                // A visibility of 0 is View.VISIBLE. An INVISIBLE or GONE centre frame is not
                // animated, but the button below still is.
                if (content.centerFrame.getVisibility() == 0) {
                    // The content binding is read and null-checked again before the animation is
                    // started on it.
                    ModifierBinding content2 = activity.content;
                    if (content2 == null) {
                        KotlinIntrinsics.fail("content");
                        throw null;
                    }
                    ViewPropertyAnimator animator2 = content2.centerFrame.animate();
                    animator2.rotationBy(-90.0f);
                    ViewPropertyAnimator animatorDuration2 = animator2.setDuration(200);
                    FastOutSlowInInterpolator easeInterpolator = new FastOutSlowInInterpolator();
                    ViewPropertyAnimator animator3 = animatorDuration2.setInterpolator(easeInterpolator);
                    animator3.start();
                }
                View view = v;
                // The button always turns -90 degrees over 200 ms, matching the centre frame's
                // turn when that frame is visible.
                ViewPropertyAnimator animator4 = view.animate();
                animator4.rotationBy(-90.0f);
                ViewPropertyAnimator animatorDuration2 = animator4.setDuration(200);
                FastOutSlowInInterpolator easeInterpolator = new FastOutSlowInInterpolator();
                ViewPropertyAnimator animator3 = animatorDuration2.setInterpolator(easeInterpolator);
                animator3.start();
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                CircuitActionCallable action = new CircuitActionCallable(
                    controller, (byte) 10);
                LauncherSaveController.dispatchAction(action);
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_rotate_button");
                break;
            }
            case 5: {
                View view2 = v;
                // Mirrors the button by negating its horizontal scale, which toggles it: 1 becomes
                // -1, and the next click makes it 1 again. No animation is used.
                view2.setScaleX(view2.getScaleX() * -1.0f);
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                CircuitActionCallable action = new CircuitActionCallable(
                    controller, (byte) 9);
                LauncherSaveController.dispatchAction(action);
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_flip_button");
                break;
            }
            case 6: {
                LauncherSaveController controller = activity.getSaveController();
                // Only a SingleSelection counts as a selection here. Any other pending
                // interaction, or none at all, is treated as null, and the click then only logs.
                Interaction pendingDialog = controller.pendingDialog;
                if (!(pendingDialog instanceof SingleSelection)) {
                    pendingDialog = null;
                }
                SingleSelection selection = (SingleSelection) pendingDialog;
                if (selection != null) {
                    // The component's isUnderObserve state chooses which of the two actions is
                    // sent: code 2 when it is true, code 3 when it is false.
                    if (selection.component.isUnderObserve()) {
                        CircuitActionCallable action2 = new CircuitActionCallable(
                            controller, (byte) 2);
                        LauncherSaveController.dispatchAction(action2);
                    } else {
                        CircuitActionCallable action3 = new CircuitActionCallable(
                            controller, (byte) 3);
                        LauncherSaveController.dispatchAction(action3);
                    }
                }
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_scope_button");
                break;
            }
            case 7: {
                LauncherSaveController controller = activity.getSaveController();
                // Same selection rule as the branch above: anything other than a SingleSelection
                // means nothing is edited, and the click only logs.
                Interaction pendingDialog = controller.pendingDialog;
                if (!(pendingDialog instanceof SingleSelection)) {
                    pendingDialog = null;
                }
                SingleSelection selection = (SingleSelection) pendingDialog;
                if (selection != null) {
                    // The component's model must be a BaseCircuitModel, or this cast throws
                    // ClassCastException.
                    BaseCircuitModel scopeInfo = (BaseCircuitModel) selection.component.getModel();
                    Iterable<ModelAttribute> scopeAttributes = scopeInfo.getAttributes();
                    scopeAttributes.getClass();
                    // Returns the iterable's size when it is a Collection and 10 otherwise, and
                    // that number is used only as the list's initial capacity.
                    int mapSize = kotlin.collections.CollectionsKt.collectionSizeOrDefault(scopeAttributes, 10);
                    ArrayList<FlaggedEntry> dataList = new ArrayList<FlaggedEntry>(mapSize);
                    Iterator scopeIter = scopeAttributes.iterator();
                    while (scopeIter.hasNext()) {
                        Object scopeItem = scopeIter.next();
                        ModelAttribute scopeAttr = (ModelAttribute) scopeItem;
                        // A null attribute throws here. In the chain below, the instanceof tests
                        // run top to bottom and the first match wins, so a listed type that
                        // extends another listed type must stay above it. Some entries are
                        // ValuedEntry, which carries an extra value: a bit index, a segment index,
                        // or display text such as an output voltage followed by " V". Some labels
                        // depend on state; for example, a ToggleState with enabled set gets
                        // edit_normally_open, while a NormalStateAttribute with enabled set gets
                        // edit_normally_closed. A SensorAttribute whose type is neither GRAVITY
                        // nor MICROPHONE gets -1 as its resource id.
                        scopeAttr.getClass();
                        // Pick the edit label for each editable attribute; null means no label is known.
                        FlaggedEntry mappedItem =
                                scopeAttr instanceof LabelAttribute ? new FlaggedEntry(R.string.edit_resistance, scopeAttr) :
                                scopeAttr instanceof ResistanceAttribute ? new FlaggedEntry(R.string.edit_resistance, scopeAttr) :
                                scopeAttr instanceof ResistorValueAttribute ? new FlaggedEntry(R.string.edit_resistance, scopeAttr) :
                                scopeAttr instanceof CurrentAttribute ? new FlaggedEntry(R.string.edit_current, scopeAttr) :
                                scopeAttr instanceof MaxCurrentAttribute ? new FlaggedEntry(R.string.edit_maximum_current, scopeAttr) :
                                scopeAttr instanceof VoidAttribute ? new FlaggedEntry(R.string.edit_zener_voltage, scopeAttr) :
                                scopeAttr instanceof VoltageAttribute ? new FlaggedEntry(R.string.edit_voltage, scopeAttr) :
                                scopeAttr instanceof VoltageSourceAttribute ? new FlaggedEntry(R.string.edit_voltage, scopeAttr) :
                                scopeAttr instanceof VoltageLevelAttribute ? new FlaggedEntry(R.string.edit_voltage, scopeAttr) :
                                scopeAttr instanceof InductorLabel ? new FlaggedEntry(R.string.edit_inductance, scopeAttr) :
                                scopeAttr instanceof CapacitorAttribute ? new FlaggedEntry(R.string.edit_capacitance, scopeAttr) :
                                scopeAttr instanceof FrequencyAttribute ? new FlaggedEntry(R.string.edit_frequency, scopeAttr) :
                                scopeAttr instanceof DutyCycleAttribute ? new FlaggedEntry(R.string.edit_duty_cycle, scopeAttr) :
                                scopeAttr instanceof BiasAttribute ? new FlaggedEntry(R.string.edit_bias, scopeAttr) :
                                scopeAttr instanceof PhaseOffsetAttribute ? new FlaggedEntry(R.string.edit_phase_offset, scopeAttr) :
                                scopeAttr instanceof TimeAttribute ? new FlaggedEntry(R.string.edit_time, scopeAttr) :
                                scopeAttr instanceof BetaAttribute ? new FlaggedEntry(R.string.edit_beta, scopeAttr) :
                                scopeAttr instanceof ColorAttribute ? new FlaggedEntry(R.string.edit_wavelength, scopeAttr) :
                                scopeAttr instanceof PlaceholderElement ? new FlaggedEntry(R.string.edit_gain, scopeAttr) :
                                scopeAttr instanceof MaxOutAttribute ? new FlaggedEntry(R.string.edit_max_out, scopeAttr) :
                                scopeAttr instanceof MinOutAttribute ? new FlaggedEntry(R.string.edit_min_out, scopeAttr) :
                                scopeAttr instanceof RatioAttribute ? new FlaggedEntry(R.string.edit_ratio, scopeAttr) :
                                scopeAttr instanceof PositionAttribute ? new FlaggedEntry(R.string.edit_ratio, scopeAttr) :
                                scopeAttr instanceof CoefAttribute ? new FlaggedEntry(R.string.edit_coef, scopeAttr) :
                                scopeAttr instanceof PowerAttribute ? new FlaggedEntry(R.string.edit_power, scopeAttr) :
                                scopeAttr instanceof RepairAttribute ? new FlaggedEntry(R.string.edit_repair, scopeAttr) :
                                scopeAttr instanceof AccelerationAttribute ? new FlaggedEntry(R.string.edit_acceleration, scopeAttr) :
                                scopeAttr instanceof HertzUnit ? new FlaggedEntry(R.string.edit_carrier_freq, scopeAttr) :
                                scopeAttr instanceof Hertz ? new FlaggedEntry(R.string.edit_signal_freq, scopeAttr) :
                                scopeAttr instanceof DeviationFrequencyAttribute ? new FlaggedEntry(R.string.edit_deviation_freq, scopeAttr) :
                                scopeAttr instanceof BlankItem ? new FlaggedEntry(R.string.edit_high_level, scopeAttr) :
                                scopeAttr instanceof LowLevelAttribute ? new FlaggedEntry(R.string.edit_low_level, scopeAttr) :
                                scopeAttr instanceof BrightnessCurrentAttribute ? new FlaggedEntry(R.string.edit_brightness_current, scopeAttr) :
                                scopeAttr instanceof OnResistanceAttribute ? new FlaggedEntry(R.string.edit_on_resistance, scopeAttr) :
                                scopeAttr instanceof OhmUnit ? new FlaggedEntry(R.string.edit_off_resistance, scopeAttr) :
                                scopeAttr instanceof TextContentAttribute ? new FlaggedEntry(R.string.edit_text, scopeAttr) :
                                scopeAttr instanceof ExpressionAttribute ? new FlaggedEntry(R.string.edit_expression, scopeAttr) :
                                scopeAttr instanceof ColorPickerAttribute ? new FlaggedEntry(R.string.edit_color, scopeAttr) :
                                scopeAttr instanceof StringAttribute ? new FlaggedEntry(R.string.edit_name, scopeAttr) :
                                scopeAttr instanceof BitAttribute ? new ValuedEntry(
                                        ((BitAttribute) scopeAttr).reset ? R.string.edit_reset_bit : R.string.edit_set_bit,
                                        Integer.valueOf((int) scopeAttr.value),
                                        scopeAttr) :
                                scopeAttr instanceof BitsAttribute ? new FlaggedEntry(
                                        ((BitsAttribute) scopeAttr).reset ? R.string.edit_reset_all_bits : R.string.edit_set_all_bits, scopeAttr) :
                                scopeAttr instanceof PressureAttribute ? new FlaggedEntry(R.string.edit_pressure, scopeAttr) :
                                scopeAttr instanceof LightAttribute ? new FlaggedEntry(R.string.edit_light, scopeAttr) :
                                scopeAttr instanceof RotationRateAttribute ? new FlaggedEntry(R.string.edit_rotation_rate, scopeAttr) :
                                scopeAttr instanceof MagneticAttribute ? new FlaggedEntry(R.string.edit_magnetic, scopeAttr) :
                                scopeAttr instanceof TemperatureStateAttribute ? new FlaggedEntry(R.string.edit_temperature, scopeAttr) :
                                scopeAttr instanceof NamedType ? new FlaggedEntry(R.string.edit_temperature, scopeAttr) :
                                scopeAttr instanceof ParseFailure ? new FlaggedEntry(R.string.edit_min_frequency, scopeAttr) :
                                scopeAttr instanceof MaxFrequencyAttribute ? new FlaggedEntry(R.string.edit_max_frequency, scopeAttr) :
                                scopeAttr instanceof SweepTimeAttribute ? new FlaggedEntry(R.string.edit_sweep_time, scopeAttr) :
                                scopeAttr instanceof PeriodAttribute ? new FlaggedEntry(R.string.edit_period, scopeAttr) :
                                scopeAttr instanceof CapNegativeVoltageAttribute ? new FlaggedEntry(R.string.edit_cap_negative_voltage, scopeAttr) :
                                scopeAttr instanceof SegmentWavelengthAttribute ? new ValuedEntry(R.string.edit_segment_wavelength, ((SegmentWavelengthAttribute) scopeAttr).segmentIndex, scopeAttr) :
                                scopeAttr instanceof TextAttribute ? new FlaggedEntry(R.string.edit_resistance_25, scopeAttr) :
                                scopeAttr instanceof Resistance50Attribute ? new FlaggedEntry(R.string.edit_resistance_50, scopeAttr) :
                                scopeAttr instanceof SensorAttribute ? new FlaggedEntry(
                                        ((SensorAttribute) scopeAttr).sensorType == SensorType.GRAVITY ? ((SensorAttribute) scopeAttr).flag ? R.string.edit_exclude_gravity : R.string.edit_include_gravity :
                                        ((SensorAttribute) scopeAttr).sensorType == SensorType.MICROPHONE ? ((SensorAttribute) scopeAttr).flag ? R.string.edit_disable_microphone : R.string.edit_enable_microphone : -1, scopeAttr) :
                                scopeAttr instanceof SlewRateAttribute ? new FlaggedEntry(R.string.edit_slew_rate, scopeAttr) :
                                scopeAttr instanceof UpperThresholdAttribute ? new FlaggedEntry(R.string.edit_upper_threshold, scopeAttr) :
                                scopeAttr instanceof LowerThresholdAttribute ? new FlaggedEntry(R.string.edit_lower_threshold, scopeAttr) :
                                scopeAttr instanceof OpenCircuitVoltageAttribute ? new FlaggedEntry(R.string.edit_open_circuit_voltage, scopeAttr) :
                                scopeAttr instanceof ShortCircuitCurrentAttribute ? new FlaggedEntry(R.string.edit_short_circuit_current, scopeAttr) :
                                scopeAttr instanceof TiltAngleAttribute ? new FlaggedEntry(R.string.edit_tilt_angle, scopeAttr) :
                                scopeAttr instanceof SeriesResistanceAttribute ? new FlaggedEntry(R.string.edit_series_resistance, scopeAttr) :
                                scopeAttr instanceof ThresholdAttribute ? new FlaggedEntry(R.string.edit_threshold, scopeAttr) :
                                scopeAttr instanceof ThresholdLevelAttribute ? new FlaggedEntry(R.string.edit_threshold, scopeAttr) :
                                scopeAttr instanceof ThresholdValueAttribute ? new FlaggedEntry(R.string.edit_threshold, scopeAttr) :
                                scopeAttr instanceof CutoffCurrentAttribute ? new FlaggedEntry(R.string.edit_cutoff_current, scopeAttr) :
                                scopeAttr instanceof AudioFileAttribute ? new FlaggedEntry(R.string.edit_audio_file, scopeAttr) :
                                scopeAttr instanceof ClearDataAttribute ? new FlaggedEntry(R.string.edit_clear_data, scopeAttr) :
                                scopeAttr instanceof LetterATag ? new FlaggedEntry(R.string.edit_on_current, scopeAttr) :
                                scopeAttr instanceof OffCurrentAttribute ? new FlaggedEntry(R.string.edit_off_current, scopeAttr) :
                                scopeAttr instanceof GateResistanceAttribute ? new FlaggedEntry(R.string.edit_gate_resistance, scopeAttr) :
                                scopeAttr instanceof VoidType ? new FlaggedEntry(R.string.edit_nominal_voltage, scopeAttr) :
                                scopeAttr instanceof FreeRunningRpmAttribute ? new FlaggedEntry(R.string.edit_free_running_rpm, scopeAttr) :
                                scopeAttr instanceof FreeRunningCurrentAttribute ? new FlaggedEntry(R.string.edit_free_running_current, scopeAttr) :
                                scopeAttr instanceof StallCurrentAttribute ? new FlaggedEntry(R.string.edit_stall_current, scopeAttr) :
                                scopeAttr instanceof InertiaAttribute ? new FlaggedEntry(R.string.edit_inertia, scopeAttr) :
                                scopeAttr instanceof FwVoltageAttribute ? new FlaggedEntry(R.string.edit_fw_voltage, scopeAttr) :
                                scopeAttr instanceof PlaceholderText ? new ValuedEntry(R.string.edit_placeholder, ((PlaceholderText) scopeAttr).text, scopeAttr, ((PlaceholderText) scopeAttr).flag) :
                                scopeAttr instanceof IcAttribute ? new ValuedEntry(R.string.edit_placeholder, ((IcAttribute) scopeAttr).component.getIcName(), scopeAttr, ((IcAttribute) scopeAttr).flag) :
                                scopeAttr instanceof SourceAttribute ? new ValuedEntry(R.string.edit_placeholder, ((SourceAttribute) scopeAttr).source.getOutVoltage() + " V", scopeAttr, ((SourceAttribute) scopeAttr).flag) :
                                scopeAttr instanceof NoneAttribute ? new FlaggedEntry(R.string.edit_math_default_value, scopeAttr) :
                                scopeAttr instanceof AvgAttribute ? new FlaggedEntry(R.string.edit_math_avg, scopeAttr) :
                                scopeAttr instanceof PeakToPeakAttribute ? new FlaggedEntry(R.string.edit_math_p_to_p, scopeAttr) :
                                scopeAttr instanceof RmsAttribute ? new FlaggedEntry(R.string.edit_math_rms, scopeAttr) :
                                scopeAttr instanceof MinAttribute ? new FlaggedEntry(R.string.edit_math_min, scopeAttr) :
                                scopeAttr instanceof MaxAttribute ? new FlaggedEntry(R.string.edit_math_max, scopeAttr) :
                                scopeAttr instanceof ToggleState ? new FlaggedEntry(((ToggleState) scopeAttr).enabled ? R.string.edit_normally_open : R.string.edit_normally_closed, scopeAttr) :
                                scopeAttr instanceof CurrentVisibilityAttribute ? new FlaggedEntry(((CurrentVisibilityAttribute) scopeAttr).enabled ? R.string.edit_show_current_off : R.string.edit_show_current_on, scopeAttr) :
                                scopeAttr instanceof VolumeAttribute ? new FlaggedEntry(R.string.edit_volume, scopeAttr) :
                                scopeAttr instanceof RecordDurationAttribute ? new FlaggedEntry(R.string.edit_record_duration, scopeAttr) :
                                scopeAttr instanceof PlayRecordingAttribute ? new FlaggedEntry(R.string.edit_play_recording, scopeAttr) :
                                scopeAttr instanceof NamedIndex ? new FlaggedEntry(R.string.edit_script, scopeAttr) :
                                scopeAttr instanceof NormalStateAttribute ? new FlaggedEntry(((NormalStateAttribute) scopeAttr).enabled ? R.string.edit_normally_closed : R.string.edit_normally_open, scopeAttr) :
                                scopeAttr instanceof GroupAttribute ? new FlaggedEntry(((GroupAttribute) scopeAttr).group == null ? R.string.edit_assign_group : R.string.edit_change_group, scopeAttr) :
                                scopeAttr instanceof EmptyHolder ? new FlaggedEntry(R.string.edit_clear_group, scopeAttr) :
                                scopeAttr instanceof DefaultHit ? new FlaggedEntry(R.string.edit_add_group, scopeAttr) :
                                scopeAttr instanceof LogsAttribute ? new FlaggedEntry(((LogsAttribute) scopeAttr).enabled ? R.string.edit_show_logs : R.string.edit_hide_logs, scopeAttr) :
                                scopeAttr instanceof RetriggerableAttribute ? new FlaggedEntry(((RetriggerableAttribute) scopeAttr).enabled ? R.string.edit_retriggerable_on : R.string.edit_retriggerable_off, scopeAttr) :
                                scopeAttr instanceof DatasheetAttribute ? new FlaggedEntry(R.string.edit_datasheet, scopeAttr) :
                                scopeAttr instanceof TooltipAttribute ? new FlaggedEntry(R.string.edit_tooltip, scopeAttr) :
                                null;
                        // Any attribute class not covered by the chain aborts the whole click with
                        // NotImplementedError naming the class. Nothing is shown and the edit
                        // event is not logged.
                        if (mappedItem == null) {
                            throw new kotlin.NotImplementedError("Not implemented edit resource for ".concat(scopeAttr.getClass().getSimpleName()));
                        }
                        // Entries keep the order in which the model returned its attributes.
                        dataList.add(mappedItem);
                    }
                    // Exactly one entry opens a dedicated editor directly. Zero entries or several
                    // entries go to the list dialog instead, so a model with no attributes shows
                    // an empty list.
                    if (dataList.size() == 1) {
                        // In a one-entry list, last returns the only entry.
                        ModelAttribute attr = (ModelAttribute) kotlin.collections.CollectionsKt.last(dataList).attribute;
                        // A lone ErrorBase attribute still goes to the list view rather than a
                        // direct editor.
                        if (attr instanceof ErrorBase) {
                            // The controller's activity reference may be null. In that case
                            // nothing is opened, but the click is still logged.
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showEditList(dataList);
                            }
                        } else if (attr instanceof TextContentAttribute) {
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showTextEdit((TextContentAttribute) attr);
                            }
                        } else if (attr instanceof ExpressionAttribute) {
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showExpressionEdit((ExpressionAttribute) attr);
                            }
                        } else if (attr instanceof ColorPickerAttribute) {
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showColorEdit((ColorPickerAttribute) attr);
                            }
                        } else if (attr instanceof StringAttribute) {
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showStringEdit((StringAttribute) attr);
                            }
                        } else {
                            // needsRefresh is set only on this generic single-attribute path, and
                            // it is set before the editor opens.
                            controller.needsRefresh = true;
                            LauncherActivity launcherActivity = controller.launcherActivity;
                            if (launcherActivity != null) {
                                launcherActivity.showAttributeEdit((ModelAttribute) kotlin.collections.CollectionsKt.last(dataList).attribute);
                            }
                        }
                    } else {
                        // Several attributes, or none, are shown as a list for the user to pick
                        // from.
                        LauncherActivity launcherActivity = controller.launcherActivity;
                        if (launcherActivity != null) {
                            launcherActivity.showEditList(dataList);
                        }
                    }
                }
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_edit_button");
                break;
            }
            case 8: {
                // Unlike most branches, this one logs before dispatching, so the event is recorded
                // even if dispatching the action with code 8 throws.
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_delete_button");
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                CircuitActionCallable action = new CircuitActionCallable(
                    controller, (byte) 8);
                LauncherSaveController.dispatchAction(action);
                break;
            }
            default: {
                // Any actionType without its own case reaches this branch. It logs first, then
                // dispatches the action with code 16.
                Analytics tracker = activity.getAnalytics();
                tracker.logEvent("click_copy_button");
                LauncherSaveController controller = activity.getSaveController();
                controller.getClass();
                CircuitActionCallable action = new CircuitActionCallable(
                    controller, (byte) 16);
                LauncherSaveController.dispatchAction(action);
                break;
            }
        }
    }
}
