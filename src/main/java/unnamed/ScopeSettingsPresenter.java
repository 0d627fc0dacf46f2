package unnamed;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.LinkedHashMap;

/**
 * State of the open scope settings dialog: whether its controls are editable (the oscilloscope
 * add-on), the visibility and analyze switch of each quantity, and the callback that applies the
 * saved settings (LauncherActionListener 7).
 */
public final class ScopeSettingsPresenter {
    public final Context context;
    public final boolean editable;
    public MaterialDialog dialog;
    public Callback onApply;
    public final LinkedHashMap<Attribute, SwitchMaterial> valueSwitches = new LinkedHashMap<>();
    public final LinkedHashMap<Attribute, SwitchMaterial> analyzeSwitches = new LinkedHashMap<>();

    public ScopeSettingsPresenter(Context context, boolean editable, Context themed) {
        this.context = themed != null ? themed : context;
        this.editable = editable;
    }
}
