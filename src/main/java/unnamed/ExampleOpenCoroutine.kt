@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.Activity
import android.content.Intent
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as Contexts
import unnamed.SuspendBridge as ResultUtils

/** Copies an example into the workspace and opens the copy in the editor (ExamplesView; once MultiCaseCoroutine variant 21). */
class ExampleOpenCoroutine(
  var receiver: Any?,
  val argument: Any?,
  continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
  // Set once the body has suspended.
  var resumed: Boolean = false

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> =
    ExampleOpenCoroutine(receiver, argument, continuation as Continuation<Any?>)

  override fun invoke(p1: Any?, p2: Any?): Any? =
    (create(p1, p2 as Continuation<*>) as ExampleOpenCoroutine).invokeSuspend(Result.success(Unit))

  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val result: Any? = outcome.value
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    val picker = receiver as ExamplesLoader
    val loaded: Any?
    if (resumed) {
      ResultUtils.throwOnFailure(result)
      loaded = result
    } else {
      ResultUtils.throwOnFailure(result)
      val task: suspend CoroutineScope.() -> Any? = { picker.workspace.copyExample(argument as ExampleItem) }
      resumed = true
      loaded = Contexts.withContext(Dispatchers.IO, task, this)
      if (loaded === suspended) return suspended
    }
    // The copy made on IO (copyExample).
    val project = loaded as SimulationProject
    val view = picker.listener
    if (view != null) {
      // The editor opens only when the view's context is an Activity (as openWorkspaceFile).
      if (view.context is Activity) {
        (view.context as Activity).startActivityForResult(Intent(view.context, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_PROJECT, project), 54786)
      }
    }
    return Unit
  }

}
