package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.getInputField
import com.calvadex.circuitsimulator.launcher.LauncherActivity

/** Set in the "add group" dialog: the typed name becomes the selected switch's group. */
class AddGroupListener(private val dialog: MaterialDialog, private val activity: LauncherActivity) : (MaterialDialog) -> Unit {
    override fun invoke(d: MaterialDialog) {
        val name = dialog.getInputField().text.toString().trim()
        if (name.isNotEmpty()) activity.saveController.postEvent(NamedText(name))
    }
}
