@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as Contexts
import unnamed.SuspendBridge as ResultUtils

/** Runs the library presenter's task for a chosen circuit (CircuitLibraryView; once MultiCaseCoroutine variant 12). */
class CircuitTaskCoroutine(
  var receiver: Any?,
  val argument: Any?,
  continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  // Set once the body has suspended.
  var resumed: Boolean = false

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
    CircuitTaskCoroutine(receiver, argument, continuation as Continuation<Any?>)

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as CircuitTaskCoroutine).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val result: Any? = outcome.value
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    ResultUtils.throwOnFailure(result)
    if (!resumed) {
      val task = receiver as CircuitLibraryPresenter
      val circuit = argument as Circuit
      resumed = true
      if (suspend { task.downloadCircuit(circuit) }.startCoroutineUninterceptedOrReturn(this) === suspended) return suspended
    }
    return Unit
  }

}
