/*
 * Writes a slider's value into an AttributeRange: setting 1 buckets it into a TraceSize, and any
 * other setting stores it as an opacity fraction. fromUser is ignored, so programmatic changes
 * write too.
 */
package unnamed;

import com.google.android.material.slider.Slider;

/** The line width (1: 25, 50, 75 = SMALL, MEDIUM, BIG) and opacity (0: percent) sliders of a quantity. */
public final class TraceSliderListener implements Slider.OnChangeListener {
    public final AttributeRange range;
    public final byte setting;

    public TraceSliderListener(AttributeRange range, byte setting) {
        this.range = range;
        this.setting = setting;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (setting == 1) {
            // The upper bounds are inclusive: 25 gives SMALL, 30 and 50 give MEDIUM, 75 gives BIG.
            range.size = value <= 25.0f ? TraceSize.SMALL : value <= 50.0f ? TraceSize.MEDIUM : TraceSize.BIG;
        } else {
            // A slider value of 70 becomes opacity 0.7.
            range.opacity = value / 100.0f;
        }
    }
}
