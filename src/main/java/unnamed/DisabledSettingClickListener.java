package unnamed;

import android.view.View;
import android.widget.Toast;

import com.calvadex.circuitsimulator.R;

/** A tap on a locked scope setting (0 opacity, 1 fit range, 2 crosshair, 3 line width): names the add-on that unlocks it. */
public final class DisabledSettingClickListener implements View.OnClickListener {
    public final ScopeSettingsPresenter presenter;
    public final byte setting;

    public DisabledSettingClickListener(ScopeSettingsPresenter presenter, byte setting) {
        this.presenter = presenter;
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        Toast.makeText(presenter.context, R.string.iap_bundle_scope, Toast.LENGTH_SHORT).show();
    }
}
