package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The splash's start-up work: on IO, migrateWorkspaces gives the old workspace folders ids (the
 * favourites follow them), then OnboardingTask opens the next screen from context, the splash.
 */
class WorkspaceMigration(val context: Context, val preferences: PreferenceStore, val workspaceList: WorkspaceFavorites) :
    CoroutineScope by MainScope() {
    fun start() {
        launch(Dispatchers.IO) { migrateWorkspaces(this@WorkspaceMigration) }
    }
}

/** A workspace folder id: a random UUID and the time in milliseconds ("<uuid>-<millis>"). */
fun newWorkspaceId() = "${UUID.randomUUID()}-${System.currentTimeMillis()}"
