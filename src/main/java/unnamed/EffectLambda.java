package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The scope dialog's Save (13): the edited copy of the settings goes to the presenter's apply callback. */
public final class EffectLambda implements Function1<MaterialDialog, Unit> {
    public final ScopeSettingsPresenter presenter;
    public final Adapter settings;
    public final byte kind;

    public EffectLambda(ScopeSettingsPresenter presenter, Adapter settings, byte kind) {
        this.presenter = presenter;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public Unit invoke(MaterialDialog dialog) {
        presenter.onApply.invoke(settings);
        return Unit.INSTANCE;
    }
}
