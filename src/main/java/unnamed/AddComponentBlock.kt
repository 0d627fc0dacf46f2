@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.calvadex.circuitsimulator.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A palette pick not known to be available (LauncherActionListener case 3; once CoroutineBlock kind 11):
 * checks the component's pack again, then places it (AddComponentAction) or tells that an add-on is needed.
 */
class AddComponentBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    val controller: LauncherSaveController

    @JvmField
    val name: String

    @JvmField
    val elementType: Class<*>

    // Set once the access check has suspended.
    @JvmField
    var label: Boolean = false

    constructor(
        controller: LauncherSaveController,
        name: String,
        elementType: Class<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        this.controller = controller
        this.name = name
        this.elementType = elementType
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = AddComponentBlock(controller, name, elementType, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val block = create(p1, p2 as Continuation<*>) as AddComponentBlock
        return block.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        val access: Any?
        if (!label) {
            result.getOrThrow()
            label = true
            access = suspend { controller.dispatcher.check(elementType) }.startCoroutineUninterceptedOrReturn(this)
            if (access === suspended) {
                return suspended
            }
        } else {
            access = result.getOrThrow()
        }
        // The launch runs on the controller's scope (main thread), so the views can be touched here.
        if (access == AccessResult.OK) {
            LauncherSaveController.dispatchAction(AddComponentAction(controller, elementType))
        } else {
            val activity = controller.launcherActivity
            activity?.showMessage(activity.getString(R.string.dialog_missing_addon) + ": " + name)
        }
        return Unit
    }
}
