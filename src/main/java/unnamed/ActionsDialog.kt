package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity

/** The editor's actions dialog (save as, theme, export, import, print, mail). */
typealias ActionsDialog = MaterialDialog

/**
 * The entries of the actions dialog; a disabled entry (unpaid) is greyed. Unpaid export and import can still be
 * picked, so their own check shows the pay dialog; print has no such check and is not clickable.
 */
class ActionsListView(context: Context) : ListView(context) {
    var onActionClick: ((ToolbarAction) -> Unit)? = null
    private var actions: List<ToolbarActions> = emptyList()

    init {
        setOnItemClickListener { _, _, position, _ -> onActionClick?.invoke(actions[position].action) }
    }

    fun setActions(list: List<ToolbarActions>) {
        actions = list
        adapter = object : ArrayAdapter<ToolbarActions>(context, R.layout.list_item, list) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val row = super.getView(position, convertView, parent) as TextView
                row.text = context.getString(label(list[position].action))
                row.alpha = if (list[position].enabled) 1f else 0.4f
                return row
            }

            override fun isEnabled(position: Int): Boolean = list[position].enabled || list[position].action != ToolbarAction.PRINT
        }
    }

    private fun label(action: ToolbarAction): Int = when (action) {
        ToolbarAction.SAVE_AS -> R.string.launcher_dialog_save_as
        ToolbarAction.THEME -> R.string.launcher_theme_title
        ToolbarAction.EXPORT -> R.string.dialog_export
        ToolbarAction.IMPORT -> R.string.launcher_import_title
        ToolbarAction.PRINT -> R.string.launcher_action_print
        ToolbarAction.MAIL -> R.string.launcher_action_mail
        ToolbarAction.RENAME -> R.string.dialog_save
    }
}

/** A picked entry closes the dialog and goes to the controller. */
class ActionClickHandler(private val activity: LauncherActivity, private val dialog: MaterialDialog) : (ToolbarAction) -> Unit {
    override fun invoke(action: ToolbarAction) {
        dialog.dismiss()
        activity.saveController.handleToolbarAction(action)
    }
}

/** Dialog callbacks on a dialog's list view; kind 10: on dismiss the list lets go of its click handler. */
class DialogViewCallback(private val view: ActionsListView, private val kind: Int) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        if (kind == 10) view.onActionClick = null
    }
}

fun configureDialog(dialog: MaterialDialog, callback: (MaterialDialog) -> Unit) {
    dialog.onDismiss(callback)
}

fun setDialogContent(dialog: MaterialDialog, view: View) {
    dialog.customView(view = view)
}
