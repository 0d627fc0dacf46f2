/*
 * Runs one of the launcher's action-menu operations, picked by the byte code given at
 * construction, against the shared LauncherSaveController. Each operation first checks whether the
 * controller's cacheConfig loads with SaveStatus.OK. Query codes return that result or the action
 * list. UI codes do the load on Dispatchers.IO and then show the actions dialog, start an export
 * or launch the import screen, or show a message dialog when the check fails.
 */
package unnamed

import android.content.Intent
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.import_.ImportActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Objects

/**
 * Suspend blocks behind the launcher's actions menu; [args] selects the block
 * that [invoke] runs.
 */
class LauncherActionsCoroutine(
    private val scope: LauncherSaveController,
    private val args: Byte
) {

    /**
     * Creates the list of ToolbarActions; export, import and print are enabled
     * only when the cache config loads with [SaveStatus.OK]
     */
    private suspend fun getActions(): List<ToolbarActions> {
        val allowed = scope.cacheConfig.load() == SaveStatus.OK
        return listOf(
            ToolbarActions(ToolbarAction.SAVE_AS, true),
            ToolbarActions(ToolbarAction.THEME, true),
            ToolbarActions(ToolbarAction.EXPORT, allowed),
            ToolbarActions(ToolbarAction.IMPORT, allowed),
            ToolbarActions(ToolbarAction.PRINT, allowed),
            ToolbarActions(ToolbarAction.MAIL, true)
        )
    }

    /**
     * Whether the cache config loads with [SaveStatus.OK], which allows exporting
     */
    private suspend fun getAllowedToExport(): Boolean =
        scope.cacheConfig.load() == SaveStatus.OK

    /**
     * Whether the cache config loads with [SaveStatus.OK], which allows importing
     */
    private suspend fun getAllowedToImport(): Boolean =
        scope.cacheConfig.load() == SaveStatus.OK

    /**
     * Codes 0, 2 and 4 return the list or a Boolean in the caller's context. Codes 1, 3 and 5 act
     * on scope.launcherActivity and return Unit, and a null activity makes them skip the UI steps.
     */
    suspend operator fun invoke(): Any? {
        return when(args.toInt()) {
            0 -> {
                getActions()
            }
            1 -> {
                // Only the load runs on the IO dispatcher; withContext resumes on the caller's
                // dispatcher, which is where the dialog is then built and shown.
                val actions = withContext(Dispatchers.IO) {
                    getActions()
                }
                // With no launcherActivity, the actions are still loaded but no dialog is shown.
                scope.launcherActivity?.run {
                    (getAnalytics() as AnalyticsTracker).logEvent("show_actions_dialog")
                    val dialog = ActionsDialog(this)
                    val actionsView = ActionsListView(Objects.requireNonNull(dialog.context))
                    actionsView.setActions(actions)
                    actionsView.onActionClick = ActionClickHandler(this, dialog)
                    configureDialog(dialog, DialogViewCallback(actionsView, 10))
                    setDialogContent(dialog, actionsView)
                    dialog.show()
                }
                Unit
            }

            2 -> {
                getAllowedToExport()
            }

            3 -> {
                val allowed = withContext(Dispatchers.IO) {
                    getAllowedToExport()
                }
                if(allowed) {
                    val e = ExportRequest()
                    // The request is stored on the controller before the activity is told, and it
                    // is stored even when launcherActivity is null.
                    scope.pendingExport = e
                    scope.launcherActivity?.onRequest(e)
                } else {
                    scope.launcherActivity?.showMessageDialog(
                        R.string.launcher_export_pay_title,
                        R.string.launcher_export_pay_message
                    )
                }
                Unit
            }

            4 -> {
                getAllowedToImport()
            }

            5 -> {
                val allowed = withContext(Dispatchers.IO) {
                    getAllowedToImport()
                }
                val activity = scope.launcherActivity
                if(allowed) {
                    activity?.run {
                        // The controller's circuitFile goes to ImportActivity under the
                        // extra_input_import_attr key, and the result comes back through
                        // startActivityForResult with request code 54339942.
                        scope.circuitFile.let { input ->
                            val inputIntent=  Intent(this, ImportActivity::class.java)
                                .putExtra("extra_input_import_attr", input)
                            startActivityForResult(
                                inputIntent,
                                54339942
                            )
                        }
                    }
                } else {
                    activity?.showMessageDialog(
                        R.string.launcher_import_title,
                        R.string.launcher_import_message
                    )
                }
                Unit
            }
            else -> {
                // Any other value, including negatives since args is a Byte, falls back to the
                // same Boolean check as code 4.
                getAllowedToImport()
            }
        }
    }
}
