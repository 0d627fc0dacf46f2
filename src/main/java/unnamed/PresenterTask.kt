package unnamed

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The showroom's coroutine bodies (ShowroomView): kind 10 starts the purchase flow of [item] from [activity]. */
class PresenterTask(
    private val presenter: ShowroomPresenter,
    private val activity: Activity,
    private val item: PackItem,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.buy(activity, item)
    }
}
