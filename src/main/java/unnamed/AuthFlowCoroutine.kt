package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthFlowCoroutine(private val owner: AuthFlowOwner, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 signs out and passes the resulting user to the host activity; 1 refreshes the
        // profile; any other value syncs and then launches a follow-up action.
        when (variant) {
            0.toByte() -> {
                val signInHelper = owner.signInHelper
                signInHelper.signOut()
                owner.hostActivity?.updateUser(signInHelper.currentAuthUser())
                owner.hostActivity?.refreshUi()
            }
            1.toByte() -> {
                owner.profileRepository.refresh()
            }
            else -> {
                owner.provider.sync()
                owner.launch(block = FieldAction(owner, null, 25))
            }
        }
    }
}
