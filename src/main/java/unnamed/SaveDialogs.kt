package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity

/** The circuit name dialog of save and save as. */
object SaveDialogs {
    private const val ALLOWED = "abcdefghijklmnopqrstuvwxyz ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"

    /** The workspace rule: 3 to 30 letters, digits or spaces once trimmed. */
    @JvmStatic
    fun isValidName(text: CharSequence): Boolean {
        val name = text.trim()
        return name.length in 3..30 && name.all { it in ALLOWED }
    }

    /** The set button stays off while the rule refuses the name; the trimmed name goes to onName. */
    @JvmStatic
    fun show(activity: LauncherActivity, title: Int, button: Int, project: SimulationProject, onName: (String) -> Unit) {
        val q = MaterialDialog(activity)
        q.title(title)
        q.input(prefill = project.getName(), waitForPositiveButton = false) { d, text ->
            val ok = isValidName(text)
            d.getInputLayout().error = if (ok) null else activity.getString(R.string.user_workspace_invalid_name_msg)
            d.setActionButtonEnabled(WhichButton.POSITIVE, ok)
        }
        q.positiveButton(button) { d -> onName(d.getInputLayout().editText!!.text.trim().toString()) }
        q.negativeButton(R.string.dialog_cancel)
        q.show()
    }
}
