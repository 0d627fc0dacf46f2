package unnamed;

import android.widget.CompoundButton;

/** The scope dialog's crosshair switch (1), written into the edited copy of the settings. */
public final class SettingsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Adapter settings;
    public final byte setting;

    public SettingsCheckedListener(Adapter settings, byte setting) {
        this.settings = settings;
        this.setting = setting;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        settings.crosshair = checked;
    }
}
