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
        if (!isDirectChild(File(context.filesDir, "temp"), "$id.zip")) {
            return false
        }
        when (mode) {
            0.toByte() -> {
                val storage = FirebaseStorage.getInstance()
                storage.maxDownloadRetryTimeMillis = 10000

                val shareFile = storage.reference.child("share/$id.zip")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, "$id.zip")
                zipFile.delete()

                val download = shareFile.getFile(zipFile).await()
                return if (download.bytesTransferred == download.totalByteCount) {
                    unzip(zipFile, File(context.filesDir, "workspace"))
                    zipFile.delete()
                    true
                } else {
                    false
                }
            }
            else -> {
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
                if (!context.hasInternetConnection()) {
                    throw TimeoutException("There is no network connection.")
                }

                val storage = FirebaseStorage.getInstance()
                storage.maxUploadRetryTimeMillis = 10000
                val reference = storage.reference

                val fileId = (circuit.getName() + "_" + System.currentTimeMillis()).trim().replace(" ", "_")
                val fileName = fileId + ".zip"

                val shareFile = reference.child("share/$fileName")

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipFile = File(tempFile, fileName)

                zipFolder(circuit.mainDirectoryPath(), zipFile.path)

                val uploadFile = shareFile.putFile(Uri.fromFile(zipFile))
                uploadFile.addOnCompleteListener(UploadCompletionListener(this, zipFile, 0))

                val snapshot = uploadFile.await()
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

                val workspaceId = "workspace_" + UUID.randomUUID() + "_" + System.currentTimeMillis()
                val fileName = workspaceId + ".zip"

                val tempFile = File(context.filesDir, "temp")
                if (!tempFile.exists()) {
                    tempFile.mkdir()
                }
                val zipDir = File(File(context.filesDir, "temp"), workspaceId)
                if (!zipDir.mkdir()) {
                    return ""
                }
                circuits.forEach {
                    val circuitDir = File(zipDir, it.getId())
                    if (circuitDir.mkdir()) {
                        File(it.mainDirectoryPath()).copyRecursively(circuitDir)
                    }
                }
                val zipFile = File(File(context.filesDir, "temp"), fileName)
                if (!zipFolder(zipDir.path, zipFile.path)) {
                    return ""
                }
                zipDir.deleteRecursively()

                val uploadFile = reference.child("workspace_export/$fileName").putFile(Uri.fromFile(zipFile))
                uploadFile.addOnCompleteListener(UploadCompletionListener(this, zipFile, 1))

                val snapshot = uploadFile.await()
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
                    unzip(zipFile, tempFile)
                    zipFile.delete()

                    val extractedDirectory = File(tempFile, id)
                    val workspaceDirectory = File(context.filesDir, "workspace")
                    extractedDirectory.listFiles()?.forEach {
                        val newFile = File(workspaceDirectory, it.name)
                        if (it.isDirectory) {
                            it.copyRecursively(newFile)
                        }
                    }
                    extractedDirectory.deleteRecursively()

                    true
                } else {
                    false
                }
            }
            else -> {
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
                    // Every extracted entry is copied into a new folder of its own.
                    extractedDirectory.listFiles()?.forEach {
                        val newDirectory = File(workspaceDirectory, newWorkspaceId())
                        newDirectory.mkdir()
                        val newFile = File(newDirectory, it.name)
                        if (it.isDirectory) {
                            it.copyRecursively(newFile)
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
