/*
 * Forwards a slider change to the settings view's listener, together with every other setting read
 * from the bound controls. One class serves two sliders, chosen by mode. Mode 0 treats the moved
 * value as the first slider's value, and any other mode treats it as the second slider's. The
 * other slider's value is read from the binding.
 */
package unnamed;

import com.google.android.material.slider.Slider;
import com.calvadex.circuitsimulator.settings.CircuitSettingsView;

public final class CircuitSettingsSliderListener implements Slider.OnChangeListener {

    public final byte mode;

    public final CircuitSettingsView view;

    public final SettingsBindings binding;

    public CircuitSettingsSliderListener(CircuitSettingsView view, SettingsBindings binding, byte mode) {
        this.mode = mode;

        this.view = view;
        this.binding = binding;
    }

    @Override
    public void onValueChange(Slider slider, float v, boolean b) {
        switch(mode) {
            case 0: {
                Slider voltage = (Slider) slider;

                // Only user changes are forwarded, since the third argument of Slider's
                // onValueChange is fromUser; values set from code pass through silently.
                if (b) {
                    // With no component modifier chosen, 0.0 is sent in its place.
                    ModifierValue option = binding.componentModifier.getValue();
                    // The moved value is truncated to int, e.g. 3.7 becomes 3, before
                    // toSettingValue converts it.
                    view.settingsChangeListener.invoke(binding.circuitSettingVoltage.isChecked(),
                        binding.circuitSettingCurrent.isChecked(),
                        binding.circuitSettingLabels.isChecked(),
                        binding.circuitSettingValues.isChecked(),
                        binding.circuitSettingLabelsColor.isChecked(),
                        binding.circuitSettingInfo.isChecked(),
                        binding.circuitSettingIec.isChecked(),
                        option != null ? option.attribute.value : 0.0,
                        CircuitSettingsView.toSettingValue((int)v),
                        (int) binding.secondSlider.getValue(),
                        binding.circuitSettingWireResistance.isChecked());
                }
                break;
            }
            default: {
                Slider voltage = (Slider) slider;

                if (b) {
                    ModifierValue option = binding.componentModifier.getValue();
                    // Here the moved value is sent directly as the second slider's int value,
                    // while the first slider's value goes through toSettingValue.
                    view.settingsChangeListener.invoke(binding.circuitSettingVoltage.isChecked(),
                        binding.circuitSettingCurrent.isChecked(),
                        binding.circuitSettingLabels.isChecked(),
                        binding.circuitSettingValues.isChecked(),
                        binding.circuitSettingLabelsColor.isChecked(),
                        binding.circuitSettingInfo.isChecked(),
                        binding.circuitSettingIec.isChecked(),
                        option != null ? option.attribute.value : 0.0,
                        CircuitSettingsView.toSettingValue((int) binding.firstSlider.getValue()),
                        (int) v,
                        binding.circuitSettingWireResistance.isChecked());
                }
                break;
            }
        }
    }
}
