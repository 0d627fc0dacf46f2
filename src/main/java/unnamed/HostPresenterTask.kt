package unnamed

import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.host.HostActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The host presenter's sign-in task (kind 2), launched on the presenter's scope (main thread): signs
 * in from [activity] (drawer item, library upload). The completion argument is the launch's and is
 * not kept. Sign out is SignOutCoroutine.
 */
class HostPresenterTask(
    val presenter: HostPresenter,
    val activity: HostActivity?,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val host = activity ?: return
        // A cancelled sign-in or a device without an account is the user's choice: no message.
        when (presenter.signInHelper.signIn(host)) {
            SignInResult.TIMEOUT -> host.showError(R.string.error_network_general)
            SignInResult.UNKNOWN_ERROR -> host.showError(R.string.error_unknown_general)
            else -> {}
        }
        presenter.refreshState()
    }
}
