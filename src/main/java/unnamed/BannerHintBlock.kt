@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as CoroutineLauncher
import unnamed.SuspendBridge as Failures

/** Shows or hides the workspace banner hint (WorkspaceFragment; once CoroutineBlock kind 24). */
class BannerHintBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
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
    ): Continuation<Unit> = BannerHintBlock(first, second, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val block = create(p1, p2 as Continuation<*>) as BannerHintBlock
        return block.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val shown: Any?
        if (label) {
            if (!label) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            shown = result.getOrThrow()
        } else {
            result.getOrThrow()
            val checkBlock = WorkspaceMenuCoroutine(second as WorkspaceViewModel, null, 5)
            label = true
            // The check runs on the IO dispatcher. The hint view is changed afterwards,
            // back in this block's context.
            shown = CoroutineLauncher.withContext(Dispatchers.IO, checkBlock, this)
            if (shown === suspended) {
                return suspended
            }
        }
        val booleanValue = shown as Boolean
        (first as WorkspaceFragment).binding.bannerLayout.visibility =
            if (!booleanValue) View.GONE else View.VISIBLE
        return Unit
    }

}
