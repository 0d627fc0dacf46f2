/*
 * Dispatches on the kind byte to one of several background jobs, casting state to the type that
 * job expects. Kind 2 and the default branch load data on the caller's dispatcher and pass the
 * result to a callback on Dispatchers.Main. Kind 3 loops without returning, and kind 4 runs a
 * block with its handler as receiver. A state of the wrong type for its kind throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails
import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem
import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialsList
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskContinuation(
    val state: Any,
    val kind: Byte,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Every kind other than 2, 3 and 4 falls to the tutorials branch, so kind 0 and kind 5
        // behave the same.
        when (kind.toInt()) {
            2 -> {
                val self = state as LauncherSaveController
                val settings = self.settings
                // Read-only wins: a read-only controller gets auto-save off even when the setting
                // is enabled.
                self.autoSaveEnabled = AppSettings.isEnabled(settings, "auto_save") && !self.isReadOnly()
                val items = self.loadItems()
                val restrictedItemsVisible = AppSettings.isEnabled(settings, "restricted_items_visible")

                // Only the callback runs on the main thread; loading and the settings lookups run
                // on the caller's dispatcher.
                withContext(Dispatchers.Main) { self.onItemsLoaded(items, restrictedItemsVisible) }
                return Unit
            }
            3 -> {
                val self = state as CoroutineLauncher
                // Wait for each signal, then update the target once the next frame has been drawn.
                while (true) {
                    self.signalChannel?.receive()
                    // A signal that arrives while target is null is consumed and not replayed
                    // later.
                    if (self.target != null) {
                        withFrameMillis { }
                        self.target?.update()
                    }
                }
            }
            4 -> {
                val self = state as CoroutineBlock
                // The handler is the receiver for the block.
                with(self.handler) { self.invoke() }
                return Unit
            }
            else -> {
                val self = state as CoroutineBlock2
                val repository = self.tutorialsRepository
                val remoteJson = repository.remoteConfig.getString("tutorials_list")
                // Without a remote list the bundled asset is used.
                val json = if (remoteJson.isEmpty()) {
                    repository.context.assets.open("tutorials/tutorials.json").bufferedReader().use { it.readText() }
                } else {
                    remoteJson
                }
                val tutorials: List<TutorialItem> =
                    repository.moshi.adapter(TutorialsList::class.java).fromJson(json)?.tutorials ?: emptyList()

                val locale = repository.localeProvider.getLocale(repository.context)
                var localized = tutorials.filter { it.language == locale.language }
                // Fall back to English when no tutorial matches the device language.
                if (localized.isEmpty()) {
                    localized = tutorials.filter { it.language == "en" }
                }
                // The sort is stable, so tutorials with equal order keep their JSON order.
                val sorted = localized.sortedWith(compareBy { it.order })

                withContext(Dispatchers.Main) { self.onTutorialsLoaded(sorted) }
                return Unit
            }
        }
    }
}
