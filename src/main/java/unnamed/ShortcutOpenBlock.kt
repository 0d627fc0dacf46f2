package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the project named by a launcher shortcut (WorkspaceFragment; once CoroutineBlock kind 23). */
class ShortcutOpenBlock(val intent: Intent, val model: WorkspaceViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val stringExtra: String? = intent.getStringExtra("shortcut_circuit_item_id")
        // Linear search that stops at the first project whose name equals the extra.
        // When nothing matches, no project is opened.
        val project = model.getItems().firstOrNull { (it as SimulationProject).name == stringExtra } as SimulationProject?
        if (project != null) {
            withContext(Dispatchers.Main, CircuitCoroutine(model, project, null))
        }
    }
}
