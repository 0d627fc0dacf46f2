package unnamed

import kotlinx.coroutines.CoroutineScope

/** The drawer's sign out (AuthFlowCoroutine variant 0): signs out and passes the resulting user to the host activity. */
class SignOutCoroutine(private val owner: HostPresenter) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val signInHelper = owner.signInHelper
        signInHelper.signOut()
        owner.hostActivity?.updateUser(signInHelper.currentAuthUser())
        owner.hostActivity?.refreshUi()
    }
}
