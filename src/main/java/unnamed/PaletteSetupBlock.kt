@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as CoroutineLauncher
import unnamed.SuspendBridge as Failures

/** Fills the launcher's component palette list (LauncherActivity; once CoroutineBlock kind 0). */
class PaletteSetupBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    @JvmField
    var first: Any? = null

    @JvmField
    val second: Any?

    // The captured flag; this block never suspends.
    @JvmField
    var label: Boolean = false

    /**
     * Used for kind 0 only. The flag travels in label because kind 0 never suspends.
     */
    constructor(
        holder: LauncherSaveController,
        list: List<*>,
        flag: Boolean,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        first = holder
        second = list
        label = flag
    }

    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> = PaletteSetupBlock(first as LauncherSaveController, second as List<*>, label, completion as Continuation<Any?>)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val block = create(p1, p2 as Continuation<*>) as PaletteSetupBlock
        // The result is discarded. Callers always get Unit.
        block.invokeSuspend(Result.success(Unit))
        return Unit
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        result.getOrThrow()
        // With no activity attached, nothing is set up and the block still returns Unit.
        val activity: LauncherActivity? = (first as LauncherSaveController).launcherActivity
        if (activity != null) {
            val list = second as List<*>
            val adapter = SearchComponentAdapter(activity, list, label)
            // Fixed size is set before the adapter and the layout manager are attached.
            activity.binding.list.setHasFixedSize(true)
            val recyclerView: RecyclerView = activity.binding.list
            recyclerView.addOnScrollListener(activity.viewVisibilityListener)
            activity.binding.list.adapter = adapter
            val recyclerView1: RecyclerView = activity.binding.list
            recyclerView1.addOnItemTouchListener(
                RecyclerItemTouchListener(activity, ItemClickCallback(adapter, LauncherActionListener(activity, 3), null, 6)),
            )
            // The span count comes from resources, so it can differ per configuration.
            val manager = GridLayoutManager(
                activity,
                activity.resources.getInteger(R.integer.component_adapter_span_count),
            )
            // The span lookup is installed before the manager is attached to the list.
            manager.spanSizeLookup = BlockSpanLookup(adapter, manager)
            activity.binding.list.layoutManager = manager
        }
        return Unit
    }

}
