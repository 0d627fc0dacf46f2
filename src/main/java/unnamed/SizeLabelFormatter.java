package unnamed;

import com.google.android.material.slider.LabelFormatter;

/** Slider labels of the scope dialog: 20 the line width's name, 18 the opacity in percent. */
public final class SizeLabelFormatter implements LabelFormatter {
    public final ScopeSettingsPresenter presenter;
    public final byte kind;

    public SizeLabelFormatter(ScopeSettingsPresenter presenter, byte kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public String getFormattedValue(float value) {
        if (kind == 20) {
            return (value <= 25.0f ? TraceSize.SMALL : value <= 50.0f ? TraceSize.MEDIUM : TraceSize.BIG).name();
        }
        return Math.round(value) + "%";
    }
}
