package unnamed

import android.app.Activity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Deletes the project's files, drops its id from the saved ids and reloads the list if it was shown. */
suspend fun WorkspaceRepository.deleteWorkspaceFile(item: SimulationProject) {
    val projects = projects()
    val file = File(item.deletePath())
    clearDirectory(file)
    file.delete()
    val store = settings
    val id = item.id
    // Works on a copy, so the loaded list itself is not changed.
    val ids = ArrayList(store.loadIds())
    // Saves the ids and starts the job only if the id was present, so a repeated delete skips
    // both.
    if (ids.remove(id)) {
        store.saveIds(ids)
        launch(Dispatchers.Default, block = WorkspaceJob(this, 7))
    }
    // Checks the list captured before the files were deleted.
    if (projects.indexOf(item) >= 0) {
        reloadProjects()
        withContext(Dispatchers.Main, WorkspaceJob(this, 1))
    }
}

/** Runs the background check and then opens the project from the hosting activity. */
suspend fun WorkspaceRepository.openWorkspaceFile(item: SimulationProject) {
    val found = withContext(Dispatchers.IO, WorkspaceQuery(this, 6))
    val rootView = view
    if (rootView != null && rootView.context is Activity) {
        startProjectActivity(rootView.context as Activity, item, false, found, 54786)
    }
}
