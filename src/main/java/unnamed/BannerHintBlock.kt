@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Shows or hides the workspace banner hint (WorkspaceFragment; once CoroutineBlock kind 24). */
class BannerHintBlock(val fragment: WorkspaceFragment, val model: WorkspaceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The check runs on the IO dispatcher. The hint view is changed afterwards,
        // back in this block's context.
        val checkBlock = WorkspaceMenuCoroutine(model, null, 5) as suspend CoroutineScope.() -> Any?
        val shown = withContext(Dispatchers.IO, checkBlock) as Boolean
        fragment.binding.bannerLayout.visibility = if (!shown) View.GONE else View.VISIBLE
    }
}
