package unnamed

import android.app.Activity
import android.content.Intent
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Deletes the project's files, drops its id from the saved ids and reloads the list if it was shown. */
suspend fun WorkspaceViewModel.deleteWorkspaceFile(item: SimulationProject) {
    val projects = items
    val file = File(item.deletePath())
    file.deleteRecursively()
    val store = workspaceFavorites
    val id = item.id
    // Works on a copy, so the loaded list itself is not changed.
    val ids = ArrayList(store.favorites)
    // Saves the ids and starts the job only if the id was present, so a repeated delete skips
    // both.
    if (ids.remove(id)) {
        store.favorites = ids
        launch(Dispatchers.Default, block = WorkspaceMenuCoroutine(this, null, 7) as suspend CoroutineScope.() -> Unit)
    }
    // Checks the list captured before the files were deleted.
    if (projects.indexOf(item) >= 0) {
        launchRefresh()
        withContext(Dispatchers.Main, WorkspaceMenuCoroutine(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}

/** Runs the background check and then opens the project from the hosting activity. */
suspend fun WorkspaceViewModel.openWorkspaceFile(item: SimulationProject) {
    val rootView = scope
    if (rootView != null && rootView.context is Activity) {
        val intent = Intent(rootView.context, LauncherActivity::class.java)
            .putExtra(LauncherActivity.EXTRA_PROJECT, item)
        (rootView.context as Activity).startActivityForResult(intent, 54786)
    }
}

/** Workspace folder: files/workspace/<id>/<name>/ holds circuit, misc, scopes, thumbnail and data/. */
fun WorkspaceViewModel.workspaceRoot() = File(context.filesDir, "workspace")

/**
 * Renames the project's folder to a sibling named [name] in its id folder (the id, and so the
 * favourite, stays). False when the rename fails.
 */
fun WorkspaceViewModel.renameWorkspaceFile(item: SimulationProject, name: String): Boolean {
    val file = File(item.basePath)
    return file.renameTo(File(file.parent, name))
}

/** Copies the project under a new id as [name]; the copy is not a favourite. */
fun WorkspaceViewModel.copyWorkspaceFile(item: SimulationProject, name: String): Boolean {
    val target = File(File(workspaceRoot(), newWorkspaceId()), name)
    return File(item.basePath).copyRecursively(target)
}

/** Deletes every project and clears the favourites. */
fun WorkspaceViewModel.deleteAllWorkspaceFiles() {
    workspaceRoot().listFiles()?.forEach { it.deleteRecursively() }
    workspaceFavorites.favorites = ArrayList<String>()
}

/**
 * A new empty project named "New circuit" (with a number when taken), ready for the editor;
 * the editor writes its files on save.
 */
fun WorkspaceViewModel.newWorkspaceFile(): SimulationProject {
    val base = context.getString(R.string.workspace_new_circuit)
    val names = items.map { (it as SimulationProject).name }
    var name = base
    var n = 2
    while (name in names) name = "$base ${n++}"
    File(File(File(workspaceRoot(), newWorkspaceId()), name), "data").mkdirs()
    return items.first { (it as SimulationProject).name == name } as SimulationProject
}

/** Copies an example (its asset folder, see ExampleItem) into the workspace under its shown name. */
fun WorkspaceViewModel.copyExample(item: ExampleItem): SimulationProject {
    val target = File(File(workspaceRoot(), newWorkspaceId()), item.name)
    File(target, "data").mkdirs()
    val folder = item.basePath.removePrefix("file:///android_asset/")
    for (file in context.assets.list(folder) ?: emptyArray()) {
        context.assets.open("$folder/$file").use { input ->
            File(target, file).outputStream().use { input.copyTo(it) }
        }
    }
    return items.first { (it as SimulationProject).basePath == target.path } as SimulationProject
}

/** The launch block of ToggleIdCoroutine case 0: deletes [item] (kind 1). */
class FileDeleteCoroutine(val viewModel: WorkspaceViewModel, val item: SimulationProject, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteWorkspaceFile(item)
}

/** New simulation (project null) or open [project]: the editor starts from the attached view. */
class CircuitCoroutine(val viewModel: WorkspaceViewModel, val project: SimulationProject?, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    constructor(viewModel: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, null, completion)

    override suspend fun invoke(scope: CoroutineScope) {
        val item = project ?: withContext(Dispatchers.IO) { viewModel.newWorkspaceFile() }
        withContext(Dispatchers.Main) {
            viewModel.scope?.hideProgress()
            viewModel.openWorkspaceFile(item)
        }
    }
}

/** A tapped circuit: kind 1 opens it; kind 0 shares it as a link. */
class CircuitActionCoroutine(val viewModel: WorkspaceViewModel, val circuit: SimulationProject, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) viewModel.openWorkspaceFile(circuit) else viewModel.shareAsLink(circuit)
    }
}

/** Renames [circuit] to [name] (checked by the name dialog), then reloads the list and the shortcuts. */
class RenameCircuitCoroutine(val circuit: SimulationProject, val name: String, val viewModel: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.renameWorkspaceFile(circuit, name)) {
            viewModel.launchRefresh()
            viewModel.launch(Dispatchers.Default, block = WorkspaceMenuCoroutine(viewModel, null, 7) as suspend CoroutineScope.() -> Unit)
        }
    }
}

/** Copies [circuit] as [name], then reloads the list. */
class CopyCircuitCoroutine(val circuit: SimulationProject, val viewModel: WorkspaceViewModel, val name: String, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.copyWorkspaceFile(circuit, name)) viewModel.launchRefresh()
    }
}

/** Confirmed in the workspace menu's dialogs: kind 0 deletes every circuit; kind 1 (export) shares the whole workspace as a link. */
class CircuitListCoroutine(val viewModel: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) {
            viewModel.deleteAllWorkspaceFiles()
            viewModel.launchRefresh()
            viewModel.launch(Dispatchers.Default, block = WorkspaceMenuCoroutine(viewModel, null, 7) as suspend CoroutineScope.() -> Unit)
        } else {
            viewModel.shareAsLink(null)
        }
    }
}

/** The workspace menu's delete all (kind 0) and export (kind 1): asks first (WorkspaceMenuCoroutine 2 and 3). */
class BulkActionCoroutine(val viewModel: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main, WorkspaceMenuCoroutine(viewModel, null, if (kind.toInt() == 0) 2 else 3) as suspend CoroutineScope.() -> Unit)
    }
}
