/*
 * Serves three workspace callbacks, chosen by kind on each call. Kind 0 composes the banner, kind
 * 1 renames a circuit, and any other kind copies one.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the workspace banner's compose content (composer, changed). Kinds 1 and 2: the name
 * dialog's result (name, circuit) for a rename and a copy.
 */
public final class WorkspaceCallback implements Function2<Object, Object, Object> {
    public final WorkspaceFragment fragment;
    public final byte kind;

    public WorkspaceCallback(WorkspaceFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 1 and above take first as the new name and second as the circuit; kind 0 takes a
        // Composer and boxed changed flags.
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // With changed 2 the first argument is false, and the composer may skip the
                // banner; with changed 0 the first argument is true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 0 and 1 of ClickAction carry the banner's two actions to the fragment.
                    BannerComposablesKt.Banner(Modifier.Companion, new ClickAction(fragment, (byte) 0), new ClickAction(fragment, (byte) 1), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                WorkspaceFragment.renameIfChanged(fragment, (String) first, (SimulationProject) second);
                break;
            // Any kind other than 0 and 1, not just 2, falls here and copies.
            default:
                WorkspaceFragment.copyCircuit(fragment, (String) first, (SimulationProject) second);
        }
        return Unit.INSTANCE;
    }
}
