/*
 * Looks up the controls of the circuit settings drawer once from an inflated root view and keeps
 * them in fields: eight switches, the time step text and its ComponentModifierView, and two
 * sliders. switches() returns the eight switches in a fixed order, so any caller that indexes into
 * that array depends on that order.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.widget.modifier.ComponentModifierView;

/** The controls of the circuit settings drawer (layout view_circuit_settings). */
public final class SettingsBindings {
    public final SwitchMaterial circuitSettingVoltage;
    public final SwitchMaterial circuitSettingCurrent;
    public final SwitchMaterial circuitSettingLabels;
    public final SwitchMaterial circuitSettingValues;
    public final SwitchMaterial circuitSettingLabelsColor;
    public final SwitchMaterial circuitSettingInfo;
    public final SwitchMaterial circuitSettingIec;
    public final SwitchMaterial circuitSettingWireResistance;
    public final TextView timeStepText;
    public final ComponentModifierView componentModifier;
    // simulation speed and current (dot) speed
    public final Slider firstSlider;
    public final Slider secondSlider;

    /**
     * findViewById returns null for an id that root does not contain, so root must be the inflated
     * settings layout, or the fields hold null.
     */
    public SettingsBindings(View root) {
        circuitSettingVoltage = root.findViewById(R.id.circuit_setting_voltage);
        circuitSettingCurrent = root.findViewById(R.id.circuit_setting_current);
        circuitSettingLabels = root.findViewById(R.id.circuit_setting_labels);
        circuitSettingValues = root.findViewById(R.id.circuit_setting_values);
        circuitSettingLabelsColor = root.findViewById(R.id.circuit_setting_labels_color);
        circuitSettingInfo = root.findViewById(R.id.circuit_setting_info);
        circuitSettingIec = root.findViewById(R.id.circuit_setting_iec);
        circuitSettingWireResistance = root.findViewById(R.id.circuit_setting_wire_resistance);
        timeStepText = root.findViewById(R.id.circuit_setting_time_step_text);
        // The time step control is found under the circuit_setting_time_step id, beside
        // timeStepText's own id.
        componentModifier = root.findViewById(R.id.circuit_setting_time_step);
        firstSlider = root.findViewById(R.id.circuit_setting_speed);
        secondSlider = root.findViewById(R.id.circuit_setting_current_speed);
    }

    /**
     * Builds a new array on each call, in the order voltage, current, labels, values, label
     * colour, info, IEC, wire resistance; writing into the array leaves the fields unchanged.
     */
    public SwitchMaterial[] switches() {
        return new SwitchMaterial[]{circuitSettingVoltage, circuitSettingCurrent, circuitSettingLabels, circuitSettingValues,
                circuitSettingLabelsColor, circuitSettingInfo, circuitSettingIec, circuitSettingWireResistance};
    }
}
