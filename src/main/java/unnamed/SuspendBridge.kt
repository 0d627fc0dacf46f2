@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * What the hand-written suspend lambdas CoroutineBlock and MultiCaseCoroutine call in place of the
 * compiler's helpers. Each file imports it under the name its lines use (CoroutineLauncher,
 * Contexts, ResultUtils, Failures).
 */
internal object SuspendBridge {
    /** kotlinx withContext(context, block) run with [continuation] as its caller's frame. */
    @Suppress("UNCHECKED_CAST")
    fun withContext(context: CoroutineContext, block: Any?, continuation: Continuation<*>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block as suspend CoroutineScope.() -> Unit)

    fun throwOnFailure(result: Any?) { if (result is Result.Failure) throw result.exception }

    /** check()/error()-style failure. */
    fun illegalState(message: String): Unit = throw IllegalStateException(message)
}
