package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.calvadex.circuitsimulator.launcher.LauncherActivity

/** The "add group" dialog's hooks: 14 (before show) keeps Set off until a name is typed, 15 (shown) focuses the input. */
class GroupDialogHooks(private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        if (kind == 14) dialog.setActionButtonEnabled(WhichButton.POSITIVE, false)
        else dialog.getInputField().requestFocus()
    }
}

/** Set in the "add group" dialog: the typed name becomes the selected switch's group. */
class AddGroupListener(private val dialog: MaterialDialog, private val activity: LauncherActivity) : (MaterialDialog) -> Unit {
    override fun invoke(d: MaterialDialog) {
        val name = dialog.getInputField().text.toString().trim()
        if (name.isNotEmpty()) activity.saveController.postEvent(NamedText(name))
    }
}
