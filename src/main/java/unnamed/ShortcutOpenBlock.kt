@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Intent
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as CoroutineLauncher
import unnamed.SuspendBridge as Failures

/** Opens the project named by a launcher shortcut (WorkspaceFragment; once CoroutineBlock kind 23). */
class ShortcutOpenBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    // Set once the block has suspended.
    @JvmField
    var label: Boolean = false

    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.first = first
        this.second = second
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = ShortcutOpenBlock(first, second, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val block = create(p1, p2 as Continuation<*>) as ShortcutOpenBlock
        return block.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val model = second as WorkspaceViewModel
        if (!label) {
            result.getOrThrow()
            val stringExtra: String? = (first as Intent).getStringExtra("shortcut_circuit_item_id")
            val iterator = model.getItems().iterator()
            var match: Any? = null
            // Linear search that stops at the first project whose name equals the extra.
            // When nothing matches, match is null and no project is opened.
            do {
                if (!iterator.hasNext()) {
                    match = null
                    break
                }
                match = iterator.next()
            } while ((match as SimulationProject).name != stringExtra)
            val project = match as SimulationProject?
            if (project != null) {
                val openBlock = CircuitCoroutine(model, project, null)
                label = true
                if (CoroutineLauncher.withContext(Dispatchers.Main, openBlock, this) === suspended) {
                    return suspended
                }
            }
            return Unit
        }
        var outcome: Any? = Unit
        if (label) {
            result.getOrThrow()
        } else {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            outcome = null
        }
        return outcome
    }

}
