package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

/** Kept out of the build: DialogResultCallback's kind 11, built only by CoroutineBlock2 (not in the build); CircuitMenu has no class here. */
final class DialogResultCallbackCut {
    static void invoke(Object first, Object second, Object p0) {
                CircuitMenu.onCircuitDialogResult((CircuitMenu) first, (Circuit) second, (MaterialDialog) p0);
    }
}
