/*
 * Reports circuit-setting toggles as one complete snapshot of every setting. When a switch with a
 * known id changes, the listener reads the state of every widget in the bindings and passes eleven
 * values to the settings view's change listener in a single call. The switch that was toggled
 * supplies the event's isChecked value, and every other switch supplies its current checked state.
 * The time step comes from the modifier view and the last three values come from the two sliders
 * and the wire-resistance switch. The view and bindings are fixed at construction and read again
 * on each event, so the listener stores no settings state of its own.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.slider.Slider;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.settings.CircuitSettingsView;
import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

/**
 * Register one instance on each settings switch. Switches are told apart only by view id, so a
 * single listener serves all eight.
 */
public final class CircuitSettingsListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Target of every report. Each event goes through its settingsChangeListener.
     */
    public final CircuitSettingsView settingsView;
    /**
     * Source of all widget state. Every branch rereads it at event time, so the report reflects
     * the screen as it is now and not a cached copy.
     */
    public final SettingsBindings bindings;

    public CircuitSettingsListener(CircuitSettingsView settingsView, SettingsBindings bindings) {
        this.settingsView = settingsView;
        this.bindings = bindings;
    }

    /**
     * A switch whose id matches no branch reports nothing. Every branch keeps one argument order:
     * voltage, current, labels, values, labels color, info, IEC, time step, first
     * slider setting, second slider value, wire resistance.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every widget is pulled into a local once, up front, so all branches below read the same
        // references.
        SettingsBindings b = bindings;
        CompoundButton voltage = b.circuitSettingVoltage;
        CompoundButton wireResistance = b.circuitSettingWireResistance;
        CompoundButton iec = b.circuitSettingIec;
        CompoundButton info = b.circuitSettingInfo;
        CompoundButton labelsColor = b.circuitSettingLabelsColor;
        CompoundButton values = b.circuitSettingValues;
        CompoundButton labels = b.circuitSettingLabels;
        CompoundButton current = b.circuitSettingCurrent;
        // The sliders report floats. Each branch truncates them with an int cast, so 2.7 is
        // reported as 2.
        Slider firstSlider = b.firstSlider;
        Slider secondSlider = b.secondSlider;
        // The modifier view supplies the time step. Its value may be null, which the branches
        // handle.
        ComponentModifierView modifierView = b.componentModifier;

        CircuitSettingsView view = settingsView;

        // Each branch reports all settings, taking the new state for the toggled switch
        if (buttonView.getId() == R.id.circuit_setting_voltage) {
            // When the modifier has no value, the time step is reported as 0.0.
            ModifierValue value = modifierView.getValue();
            // The voltage branch puts the event's isChecked first and reads the other ten values
            // from the widgets. The first slider's truncated value goes through
            // CircuitSettingsView.toSettingValue, while the second slider's value is passed as a
            // plain int.
            view.settingsChangeListener.invoke(
                    isChecked,
                    current.isChecked(),
                    labels.isChecked(),
                    values.isChecked(),
                    labelsColor.isChecked(),
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_current) {
            // The current switch fills the second slot from the event. Every other argument is
            // built as in the voltage branch.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    isChecked,
                    labels.isChecked(),
                    values.isChecked(),
                    labelsColor.isChecked(),
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_labels) {
            // The labels switch fills the third slot from the event.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    isChecked,
                    values.isChecked(),
                    labelsColor.isChecked(),
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_values) {
            // The values switch fills the fourth slot from the event.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    labels.isChecked(),
                    isChecked,
                    labelsColor.isChecked(),
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_labels_color) {
            // The labels-color switch fills the fifth slot from the event.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    labels.isChecked(),
                    values.isChecked(),
                    isChecked,
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_info) {
            // The info switch fills the sixth slot from the event.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    labels.isChecked(),
                    values.isChecked(),
                    labelsColor.isChecked(),
                    isChecked,
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_iec) {
            ModifierValue value = modifierView.getValue();
            // IEC is seventh, just before the time step.
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    labels.isChecked(),
                    values.isChecked(),
                    labelsColor.isChecked(),
                    info.isChecked(),
                    isChecked,
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    wireResistance.isChecked()
            );
        } else if (buttonView.getId() == R.id.circuit_setting_wire_resistance) {
            // Wire resistance is the last argument, so this branch puts isChecked at the end. It
            // reads every switch before it, including voltage and current, from the widgets.
            ModifierValue value = modifierView.getValue();
            view.settingsChangeListener.invoke(
                    voltage.isChecked(),
                    current.isChecked(),
                    labels.isChecked(),
                    values.isChecked(),
                    labelsColor.isChecked(),
                    info.isChecked(),
                    iec.isChecked(),
                    value != null ? value.attribute.value : 0.0,
                    CircuitSettingsView.toSettingValue((int) firstSlider.getValue()),
                    (int) secondSlider.getValue(),
                    isChecked
            );
        }
    }
}
