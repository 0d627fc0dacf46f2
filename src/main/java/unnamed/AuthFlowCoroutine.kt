package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AuthFlowCoroutine(private val owner: AuthFlowOwner, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 (sign out) is SignOutCoroutine; 1 refreshes the
        // profile; any other value syncs and then launches a follow-up action.
        when (variant) {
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
