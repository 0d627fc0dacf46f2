package com.calvadex.circuitsimulator.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvadex.circuitsimulator.R;

import kotlin.jvm.functions.Function11;

import unnamed.CircuitSettingsListener;
import unnamed.CircuitSettingsSliderListener;
import unnamed.AppDialogCallback;
import unnamed.ModifierValue;
import unnamed.SettingsBindings;
import unnamed.ViewState;

/**
 * The circuit settings drawer. Every change reports the whole set to settingsChangeListener
 * (SimulatorCallback): voltage, current, labels, values, label colours, info, IEC symbols, time
 * step, simulation speed level, current speed and wire resistance.
 */
public final class CircuitSettingsView extends FrameLayout {
    public final SettingsBindings bindings;
    public final CircuitSettingsListener switchListener;
    public Function11<Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Boolean, Double, Integer, Object, Object, Object> settingsChangeListener;

    public CircuitSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindings = new SettingsBindings(LayoutInflater.from(context).inflate(R.layout.view_circuit_settings, this, true));
        switchListener = new CircuitSettingsListener(this, bindings);
        for (SwitchMaterial control : bindings.switches()) {
            control.setOnCheckedChangeListener(switchListener);
        }
        bindings.firstSlider.addOnChangeListener(new CircuitSettingsSliderListener(this, bindings, (byte) 0));
        bindings.secondSlider.addOnChangeListener(new CircuitSettingsSliderListener(this, bindings, (byte) 1));
        bindings.componentModifier.setOnValueChangeListener(new AppDialogCallback((Object) bindings, (Object) context, (Object) this, (byte) 6)::invoke);
    }

    /** Speed slider position (1 to 10) to the solver's speed level; 5 gives 61, one step every 16 ms. */
    public static int toSettingValue(int position) {
        return position * 10 + 11;
    }

    /** Shows a loaded circuit's settings (the wire resistance switch keeps its state). */
    public void show(ViewState state, ModifierValue timeStep) {
        for (SwitchMaterial control : bindings.switches()) {
            control.setOnCheckedChangeListener(null);
        }
        bindings.circuitSettingVoltage.setChecked(state.showVoltage);
        bindings.circuitSettingCurrent.setChecked(state.showCurrent);
        bindings.circuitSettingLabels.setChecked(state.showLabel);
        bindings.circuitSettingValues.setChecked(state.showValue);
        bindings.circuitSettingLabelsColor.setChecked(state.showLabelColors);
        bindings.circuitSettingInfo.setChecked(state.showInfo);
        bindings.circuitSettingIec.setChecked(state.iecSymbols);
        bindings.firstSlider.setValue(Math.max(1, Math.min(10, (state.simulationSpeed - 11) / 10)));
        bindings.secondSlider.setValue(Math.max(1, Math.min(10, state.currentSpeed)));
        for (SwitchMaterial control : bindings.switches()) {
            control.setOnCheckedChangeListener(switchListener);
        }
        // The time step's change callback reports the whole set once, as now shown.
        bindings.componentModifier.setModifierData(timeStep);
    }
}
