package unnamed

import java.io.File
import java.util.Objects
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The name picked in the editor's save dialog (LauncherSaveController, on IO; once CoroutineBlock kind 3): the
 * open project's folder is renamed, then, on Main, the files are written under it and the title follows.
 */
class RenameProjectBlock(val holder: LauncherSaveController, val name: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = File(holder.circuitFile.basePath)
        // The new directory is a sibling of the old one, in the same parent.
        val file1 = File(file.parent, name)
        // If the rename fails, the holder is not changed, nothing runs on Main, and
        // the result is Unit.
        if (file.renameTo(file1)) {
            // Keeps the id and the other file fields. Only the base path, the data
            // path and the name change. For example, /p/old renamed to "new" gives
            // /p/new and /p/new/data.
            holder.circuitFile = SimulationProject(
                holder.circuitFile.id,
                Objects.requireNonNull(file1.path),
                file1.path + File.separator + "data",
                holder.circuitFile.circuitFile,
                holder.circuitFile.miscFile,
                holder.circuitFile.scopesFile,
                holder.circuitFile.thumbnailFile,
                holder.circuitFile.thumbnailFormat,
                name,
                holder.circuitFile.isFavorite,
            )
            // The holder is updated before the Main-thread block runs, so that block
            // sees the new project.
            withContext(Dispatchers.Main) {
                holder.saveAllFiles()
                holder.handleToolbarAction(ToolbarAction.RENAME)
            }
        }
    }
}
