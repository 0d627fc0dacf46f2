package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputLayout
import com.afollestad.materialdialogs.input.input
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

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

/**
 * The name picked in the save dialog: kind 0 renames the project folder (as the workspace's
 * rename does), kind 1 saves a copy under a new workspace entry and goes on editing the copy.
 * A name whose folder exists already is refused. The files are written under the new name.
 */
class SaveNameCallback(private val activity: LauncherActivity, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        val controller = activity.saveController
        if (!SaveDialogs.isValidName(name)) return
        controller.launch(Dispatchers.IO) {
            val p = controller.circuitFile
            val old = File(p.getBasePath())
            val target = if (kind == 0) File(old.parent, name) else File(File(old.parentFile.parent, newWorkspaceId()), name)
            if (target.exists()) return@launch
            if (kind == 0) {
                if (!old.renameTo(target)) return@launch
            } else {
                old.copyRecursively(target)
            }
            val id = if (kind == 0) p.getId() else target.parentFile.name
            controller.circuitFile = SimulationProject(id, target.path, target.path + File.separator + "data", p.getCircuitFile(),
                p.getMiscFile(), p.getScopesFile(), p.getThumbnailFile(), p.getThumbnailFormat(), name, kind == 0 && p.isFavorite())
            controller.saveAllFiles()
            controller.launch { controller.handleToolbarAction(ToolbarAction.RENAME) }
        }
    }
}
