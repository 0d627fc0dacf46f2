/*
 * Runs one of two suspend jobs for an owner, chosen by the variant byte. Zero loads the owner's
 * circuit from its repository and passes it to a main-thread block. Any other value checks whether
 * the repository holds that circuit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionRunnerCoroutine(private val owner: ActionOwner, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (variant == 0.toByte()) runAction() else checkAction()
    }

    private suspend fun runAction() {
        try {
            val action = owner.repository.load(owner.circuit)
            withContext(Dispatchers.Main, FieldAction(owner, action, null, 19))
        } catch (txt: Exception) {
            owner.handleError(txt)
            withContext(Dispatchers.Main, ActionHandler(owner, null, 3))
        }
    }

    private suspend fun checkAction() {

        val isLastLevel = owner.repository.contains(owner.circuit)

        if (isLastLevel) {
            withContext(Dispatchers.Main, ActionHandler(owner, null, 6))
        } else {
            owner.handleMissing()
        }
    }

}
