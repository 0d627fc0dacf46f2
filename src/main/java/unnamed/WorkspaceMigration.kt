package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID
import java.util.regex.Pattern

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

suspend fun migrateWorkspaces(migration: WorkspaceMigration) {
    val preferences = migration.preferences
    val workspaceList = migration.workspaceList
    val root = File(migration.context.filesDir, "workspace")
    if (root.exists()) {
        val files = root.listFiles()
        // listFiles is null when root is not a directory or on an I/O error; null or empty moves
        // nothing.
        if (files != null && files.isNotEmpty()) {
            // Only the first entry decides; if it already matches, no folder is moved.
            val first = files.first()
            val pattern = Pattern.compile("[0-9a-f]{8}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{12}-[0-9]{1,}")
            // folders whose names don't match the id pattern are moved into newly created id folders
            if (!pattern.matcher(first.name).matches()) {
                val names = workspaceList.favorites
                val newNames = ArrayList<String>()
                for (file in files) {
                    if (!pattern.matcher(file.name).matches()) {
                        val folder = File(root, newWorkspaceId())
                        if (folder.mkdir()) {
                            val target = File(folder, file.name)
                            if (target.mkdir()) {
                                file.copyRecursively(target)
                                // The original is deleted only after it has been copied into its
                                // new id folder.
                                file.deleteRecursively()
                                if (names.contains(file.name)) {
                                    newNames.add(folder.name)
                                }
                            }
                        }
                    }
                }
                // This replaces the whole list, keeping only listed folders moved here, under
                // their new ids.
                workspaceList.favorites = newNames
            }
        }
    }
    // This runs whether or not any folder was moved.
    val hadOnboarding = preferences.getBoolean("had_onboarding")
    val oldUser = preferences.getBoolean("old_user_1_36_0")
    withContext(Dispatchers.Main, OnboardingTask(oldUser, hadOnboarding, migration, 1))
}
