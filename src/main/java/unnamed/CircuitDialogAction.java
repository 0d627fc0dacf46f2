package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** The workspace confirm dialogs' positive button: kind 0 shares the circuit as a link, kind 1 deletes it. */
public final class CircuitDialogAction implements Function1<MaterialDialog, Unit> {
    public final WorkspaceFragment fragment;
    public final SimulationProject circuit;
    public final byte kind;

    public CircuitDialogAction(WorkspaceFragment fragment, SimulationProject circuit, byte kind) {
        this.fragment = fragment;
        this.circuit = circuit;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(MaterialDialog dialog) {
        if (kind == 0) {
            // The progress shows until the link is out (shareAsLink hides it).
            fragment.showProgress();
            WorkspaceFragment.handleCopyResult(fragment, circuit, dialog);
        } else {
            WorkspaceViewModel viewModel = (WorkspaceViewModel) fragment.presenterLazy.getValue();
            BuildersKt.launch(viewModel, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ToggleIdCoroutine(viewModel, circuit, null));
        }
        return Unit.INSTANCE;
    }
}
