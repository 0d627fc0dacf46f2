/*
 * Moves circuits and workspaces between the app's files directory and Firebase Storage as zip
 * files. Sharing zips one project folder, or copies of several gathered in a staging folder,
 * uploads the zip under share/ or workspace_export/ and builds a link from its id. Importing takes
 * such an id, downloads the zip into filesDir/temp, unzips it and places the content under
 * filesDir/workspace. The mode byte picks the behaviour: mode 0 shares and imports into the
 * workspace as is, while any other mode returns an empty link when sharing and imports into fresh
 * id folders. The functions after the class run these calls and report the results on the main
 * thread.
 */
package unnamed

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await

import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.TimeoutException

class WorkspaceShareManager internal constructor(private val context: Context, private val mode: Byte) {

    /**
     * Accepts name only when File(base, name) is already in canonical form and its parent is
     * base's canonical directory. A separator, "..", or a symlink changes the canonical path or
     * the parent, so the name is rejected. For example, with base temp, "abc.zip" passes, while
     * "../abc.zip" and "a/b.zip" fail. The file itself need not exist.
     */
    private fun isDirectChild(base: File, name: String): Boolean {
        val baseDirectory = base.canonicalFile
        val file = File(baseDirectory, name)
        val canonical = file.canonicalFile
        return canonical == file && canonical.parentFile == baseDirectory
    }

    /**
     * @return Whether the import was successful.
     */
    @Throws(FileNotFoundException::class)
    suspend fun importShare(id: String): Boolean {
        // The id is both the local zip name and part of the storage path, so it must resolve to a
        // file directly inside filesDir/temp; otherwise nothing is downloaded and false is
        // returned, whatever the mode.
        if (!isDirectChild(File(context.filesDir, "temp"), "$id.zip")) {
            return false
        }
        when (mode) {
            0.toByte() -> {
                val storage = FirebaseStorage.getInstance()
                // Sets the download retry limit to 10000 ms on the shared storage instance.
                storage.maxDownloadRetryTimeMillis = 10000

                val shareFile = storage.reference.child("share/$id.zip")

                val tempFile = File(context.filesDir, "temp")
                // Created on first use, because getFile writes the zip into it.
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, "$id.zip")
                // Clears a zip of the same name left behind by an earlier run before downloading.
                zipFile.delete()

                // await suspends until the download task ends and throws if it fails, so only
                // finished downloads reach the size check.
                val download = shareFile.getFile(zipFile).await()
                // A download counts as complete only when bytes transferred equal the total; mode
                // 0 then extracts the zip straight into filesDir/workspace and deletes it.
                return if (download.bytesTransferred == download.totalByteCount) {
                    unzip(zipFile, File(context.filesDir, "workspace"))
                    zipFile.delete()
                    true
                } else {
                    false
                }
            }
            else -> {
                // Same download as mode 0; only the place the zip is extracted to differs.
                val storage = FirebaseStorage.getInstance()
                storage.maxDownloadRetryTimeMillis = 10000

                val shareFile = storage.reference.child("share/$id.zip")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, "$id.zip")
                zipFile.delete()

                // The share is extracted into a new folder of its own inside the workspace.
                val workspaceFile = File(context.filesDir, "workspace")
                val workspaceSubFile = File(workspaceFile, newWorkspaceId())
                workspaceSubFile.mkdir()

                val download = shareFile.getFile(zipFile).await()
                return if (download.bytesTransferred == download.totalByteCount) {
                    // Unlike mode 0, the entries go under the new folder rather than the workspace
                    // root.
                    unzip(zipFile, workspaceSubFile)
                    zipFile.delete()
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * @return The share link if the upload was successful, otherwise an empty string.
     */
    @Throws(TimeoutException::class)
    suspend fun shareCircuit(circuit: SimulationProject): String {
        when (mode) {
            0.toByte() -> {
                // Without a connection this throws at once instead of waiting out upload retries;
                // shareAsLink catches it and shows its error.
                if (!context.hasInternetConnection()) {
                    throw TimeoutException("There is no network connection.")
                }

                val storage = FirebaseStorage.getInstance()
                // Sets the upload retry limit to 10000 ms on the shared storage instance.
                storage.maxUploadRetryTimeMillis = 10000
                val reference = storage.reference

                // Name, underscore and epoch milliseconds, trimmed as a whole, with only spaces
                // turned into underscores: a name " My Amp " at 1234 gives "My Amp _1234", then
                // "My_Amp__1234". The same id names the zip, the storage path and the link
                // parameter.
                val fileId = (circuit.getName() + "_" + System.currentTimeMillis()).trim().replace(" ", "_")
                val fileName = fileId + ".zip"

                val shareFile = reference.child("share/$fileName")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, fileName)

                // Packs the project's main directory into temp/<fileId>.zip, the file uploaded
                // next.
                zipFolder(circuit.mainDirectoryPath(), zipFile.path)

                val uploadTask = shareFile.putFile(Uri.fromFile(zipFile))
                // Attached before await, so the temporary zip is deleted when the task completes,
                // whether it succeeded, failed or was cancelled.
                uploadTask.addOnCompleteListener(UploadCompletionListener(this, zipFile, 0))

                val snapshot = uploadTask.await()
                // A full transfer yields the link with fileId; a short one yields the empty string
                // that shareAsLink treats as an error.
                return if (snapshot.bytesTransferred == snapshot.totalByteCount) {
                    "https://www.app-share.example/share?circuit-v2=$fileId"
                } else {
                    ""
                }
            }
            else -> return ""
        }
    }

    /**
     * @return The share link if the upload was successful, otherwise an empty string.
     */
    @Throws(TimeoutException::class)
    suspend fun shareWorkspace(circuits: ArrayList<SimulationProject>): String {
        when (mode) {
            0.toByte() -> {
                if (!context.hasInternetConnection()) {
                    throw TimeoutException("There is no network connection.")
                }

                val storage = FirebaseStorage.getInstance()
                storage.maxUploadRetryTimeMillis = 10000
                val reference = storage.reference

                // A random UUID plus the current milliseconds, such as workspace_<uuid>_1234,
                // names the staging folder, the zip and the link parameter.
                val workspaceId = "workspace_" + UUID.randomUUID() + "_" + System.currentTimeMillis()
                val fileName = workspaceId + ".zip"

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipDir = File(File(context.filesDir, "temp"), workspaceId)
                // mkdir returns false when the folder exists already or cannot be made; either way
                // the share ends with an empty link.
                if (!zipDir.mkdir()) {
                    return ""
                }
                // Each project is copied into a subfolder named by its id; when that folder cannot
                // be made, for example a second project with the same id, the project is skipped,
                // so the first one wins.
                circuits.forEach {
                    val circuitDir = File(zipDir, it.getId())
                    if (circuitDir.mkdir()) {
                        File(it.mainDirectoryPath()).copyRecursively(circuitDir)
                    }
                }
                val zipFile = File(File(context.filesDir, "temp"), fileName)
                // A false from zipFolder ends the share with the empty link.
                if (!zipFolder(zipDir.path, zipFile.path)) {
                    return ""
                }
                // Only the zip is uploaded, so the staging copies are removed once it exists.
                zipDir.deleteRecursively()

                // Workspaces go under workspace_export/, the path importWorkspaceExport downloads
                // from.
                val uploadTask = reference.child("workspace_export/$fileName").putFile(Uri.fromFile(zipFile))
                uploadTask.addOnCompleteListener(UploadCompletionListener(this, zipFile, 1))

                val snapshot = uploadTask.await()
                return if (snapshot.bytesTransferred == snapshot.totalByteCount) {
                    "https://www.app-share.example/share?workspace-v2=$workspaceId"
                } else {
                    ""
                }
            }
            else -> return ""
        }
    }

    /**
     * @return Whether the import was successful.
     */
    @Throws(FileNotFoundException::class)
    suspend fun importWorkspaceExport(id: String): Boolean {
        val tempDirectory = File(context.filesDir, "temp")
        // The id names both the downloaded zip and the folder it is expected to unpack to, so both
        // must be direct children of filesDir/temp, or the import stops with false.
        if (!isDirectChild(tempDirectory, "$id.zip") || !isDirectChild(tempDirectory, id)) {
            return false
        }
        when (mode) {
            0.toByte() -> {
                val storage = FirebaseStorage.getInstance()
                storage.maxDownloadRetryTimeMillis = 10000

                val shareFile = storage.reference.child("workspace_export/$id.zip")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, "$id.zip")
                zipFile.delete()

                val download = shareFile.getFile(zipFile).await()
                return if (download.bytesTransferred == download.totalByteCount) {
                    // Extracted into temp rather than the workspace; the content is then expected
                    // under a top-level folder named id, as shareWorkspace's staging folder was
                    // named.
                    unzip(zipFile, tempFile)
                    zipFile.delete()

                    // If no folder of that name appears, listFiles returns null, nothing is copied
                    // and the method still returns true.
                    val extractedDirectory = File(tempFile, id)
                    val workspaceDirectory = File(context.filesDir, "workspace")
                    // Each top-level folder, one per project in shareWorkspace's layout, is copied
                    // into the workspace under the same name; plain files at that level are
                    // ignored. copyRecursively does not overwrite by default, so a file already
                    // present at the same path throws FileAlreadyExistsException to the caller.
                    extractedDirectory.listFiles()?.forEach {
                        val newFile = File(workspaceDirectory, it.name)
                        if (it.isDirectory) {
                            it.copyRecursively(newFile)
                        }
                    }
                    // Removes the extracted copy from temp; the zip was deleted just before.
                    extractedDirectory.deleteRecursively()

                    true
                } else {
                    false
                }
            }
            else -> {
                // Same download and extraction into temp as mode 0; only the copying into the
                // workspace differs.
                val storage = FirebaseStorage.getInstance()
                storage.maxDownloadRetryTimeMillis = 10000

                val shareFile = storage.reference.child("workspace_export/$id.zip")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, "$id.zip")
                zipFile.delete()

                val download = shareFile.getFile(zipFile).await()
                return if (download.bytesTransferred == download.totalByteCount) {
                    unzip(zipFile, tempFile)
                    zipFile.delete()

                    val extractedDirectory = File(tempFile, id)
                    val workspaceDirectory = File(context.filesDir, "workspace")
                    // Every extracted folder is copied into a new id folder of its own.
                    extractedDirectory.listFiles()?.forEach {
                        if (it.isDirectory) {
                            val newDirectory = File(workspaceDirectory, newWorkspaceId())
                            newDirectory.mkdir()
                            // The project keeps its own folder name inside its new id folder:
                            // temp/<id>/abc becomes workspace/<new id>/abc.
                            it.copyRecursively(File(newDirectory, it.name))
                        }
                    }
                    extractedDirectory.deleteRecursively()

                    true
                } else {
                    false
                }
            }
        }
    }
}

/** Upload listener of shareCircuit (kind 0) and shareWorkspace (kind 1): the temporary zip goes once the upload ends, either way. */
class UploadCompletionListener(val manager: WorkspaceShareManager, val zipFile: File, val kind: Byte) : OnCompleteListener<com.google.firebase.storage.UploadTask.TaskSnapshot> {
    override fun onComplete(task: Task<com.google.firebase.storage.UploadTask.TaskSnapshot>) {
        zipFile.delete()
    }
}

/**
 * Shares [circuit] (or the whole workspace when null) as a link: the link goes to the system's
 * share sheet; no link or no network ends in the general error message.
 */
suspend fun WorkspaceViewModel.shareAsLink(circuit: SimulationProject?) {
    // Any exception, including the TimeoutException raised without a network, is logged and turned
    // into the empty link, so one empty check below covers every failure.
    val link = try {
        // With no circuit, only the loaded projects that are SimulationProject instances are
        // shared.
        if (circuit != null) primaryShareManager.shareCircuit(circuit) else primaryShareManager.shareWorkspace(ArrayList(loadProjects().filterIsInstance<SimulationProject>()))
    } catch (e: Exception) {
        TaggedDelegate.logWarning()
        ""
    }
    // UI work runs on the main thread; a null scope skips the progress and message calls, while
    // the share sheet is still started through context.
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
        scope?.hideProgress()
        if (link.isEmpty()) {
            scope?.showMessageRes(com.calvadex.circuitsimulator.R.string.error_network_general)
        } else {
            val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain").putExtra(android.content.Intent.EXTRA_TEXT, link)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity.
            context.startActivity(android.content.Intent.createChooser(send, null).addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}

/**
 * Imports the shared link in [uri] (the manifest's https://www.app-share.example/share filter):
 * circuit-v2 / workspace-v2 are this version's links (primary manager); circuit / workspace the
 * earlier ones, whose zips hold a circuit's files without its folder (secondary manager).
 */
class ViewIntentCoroutine(val uri: Uri, val viewModel: WorkspaceViewModel, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val imported = try {
            val circuit = uri.getQueryParameter("circuit-v2")
            val workspace = uri.getQueryParameter("workspace-v2")
            // Parameters are checked in this order, so a link carrying both circuit-v2 and
            // workspace-v2 imports only the circuit; a link with none of the four yields false and
            // the error message.
            when {
                circuit != null -> viewModel.primaryShareManager.importShare(circuit)
                workspace != null -> viewModel.primaryShareManager.importWorkspaceExport(workspace)
                // The !! holds because the same uri returned a non-null value in the condition.
                uri.getQueryParameter("circuit") != null -> viewModel.secondaryShareManager.importShare(uri.getQueryParameter("circuit")!!)
                uri.getQueryParameter("workspace") != null -> viewModel.secondaryShareManager.importWorkspaceExport(uri.getQueryParameter("workspace")!!)
                else -> false
            }
        } catch (e: Exception) {
            TaggedDelegate.logWarning()
            false
        }
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
            viewModel.scope?.hideProgress()
            // A successful import calls launchRefresh; any failure, whether a rejected id, a short
            // download or an exception, shows the same general network error.
            if (imported) viewModel.launchRefresh() else viewModel.scope?.showMessageRes(com.calvadex.circuitsimulator.R.string.error_network_general)
        }
    }
}
