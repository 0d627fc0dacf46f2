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

/** Loads the examples list once and hands it to the view (ExamplesView; once MultiCaseCoroutine variant 23). */
class ExamplesLoadCoroutine(
  val argument: Any?,
  continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  // Holds the loader across a suspension.
  var receiver: Any? = null
  // Set once the body has suspended.
  var resumed: Boolean = false

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
    ExamplesLoadCoroutine(argument, continuation as Continuation<Any?>)

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as ExamplesLoadCoroutine).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val result: Any? = outcome.value
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val picker = argument as ExamplesLoader
    if (resumed) {
      val target = receiver as ExamplesLoader
      ResultUtils.throwOnFailure(result)
      target.examples = result as List<ExampleItem>
    } else {
      ResultUtils.throwOnFailure(result)
      // Components are loaded only when the list is empty. After a suspension, receiver holds
      // the picker so the loaded list can be stored on resume.
      if (picker.examples.isEmpty()) {
        val task: suspend CoroutineScope.() -> Any? = { picker.buildExamplesList() }
        receiver = picker
        resumed = true
        val loaded = Contexts.withContext(Dispatchers.IO, task, this)
        if (loaded === suspended) return suspended
        picker.examples = loaded as List<ExampleItem>
      }
    }
    val view = picker.listener
    if (view != null) {
      view.submitExamples(picker.examples)
    }
    return Unit
  }

}
