package unnamed

import com.calvadex.circuitsimulator.R
import kotlinx.coroutines.CoroutineScope

/**
 * A palette pick not known to be available (LauncherActionListener case 3; once CoroutineBlock kind 11):
 * checks the component's pack again (PackCheckBlock), then places it (AddComponentAction) or tells that an add-on is needed.
 */
class AddComponentBlock(val controller: LauncherSaveController, val name: String, val elementType: Class<*>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val access = PackCheckBlock(controller, elementType)(scope)
        // The launch runs on the controller's scope (main thread), so the views can be touched here.
        if (access == AccessResult.OK) {
            LauncherSaveController.dispatchAction(AddComponentAction(controller, elementType))
        } else {
            val activity = controller.launcherActivity
            activity?.showMessage(activity.getString(R.string.dialog_missing_addon) + ": " + name)
        }
    }
}
