package unnamed

import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.host.HostActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The host presenter's account tasks, launched on the presenter's scope (main thread): kind 0 signs
 * out (the drawer's sign-out dialog), kind 2 signs in from [activity] (drawer item, library
 * upload). The completion argument is the launch's and is not kept.
 */
class HostPresenterTask(
    val presenter: HostPresenter,
    val activity: HostActivity?,
    completion: Continuation<*>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {

    constructor(presenter: HostPresenter, completion: Continuation<*>?, kind: Byte) : this(presenter, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val signInHelper = KoinJavaComponent.get<GoogleSignInHelper>(GoogleSignInHelper::class.java)
        if (kind.toInt() == 0) {
            signInHelper.signOut()
        } else {
            val host = activity ?: return
            // A cancelled sign-in or a device without an account is the user's choice: no message.
            when (signInHelper.signIn(host)) {
                SignInResult.TIMEOUT -> host.showError(R.string.error_network_general)
                SignInResult.UNKNOWN_ERROR -> host.showError(R.string.error_unknown_general)
                else -> {}
            }
        }
        presenter.refreshState()
    }
}
