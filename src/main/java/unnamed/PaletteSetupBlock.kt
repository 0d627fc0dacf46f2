package unnamed

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope

/** Fills the launcher's component palette list (LauncherActivity; once CoroutineBlock kind 0). */
class PaletteSetupBlock(val holder: LauncherSaveController, val list: List<*>, val flag: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no activity attached, nothing is set up and the block still returns Unit.
        val activity: LauncherActivity? = holder.launcherActivity
        if (activity != null) {
            val adapter = SearchComponentAdapter(activity, list, flag)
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
    }
}
