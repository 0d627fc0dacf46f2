/*
 * Keeps a shared circuit library: metadata lives in the Firestore collection "circuits_library",
 * and zip archives and thumbnails live in Firebase Storage under "library/". uploadCircuit builds
 * a Circuit, uploads the zip and then the thumbnail, picks its state from remote config, and
 * writes the document in a batch with the user's upload slot, deleting the stored files if a later
 * step fails. downloadCircuit and installCircuit fetch a zip into filesDir/temp, unpack it and
 * bump the download count. loadPage pages through queryItems using the lastDocument cursor. The
 * public network methods call checkNetwork and checkSignedIn before their try blocks, so those two
 * exceptions reach the caller.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.security.keystore.UserNotAuthenticatedException
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Query
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.tasks.await
import java.io.File
import java.io.Serializable
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.TimeoutException

class CircuitRepository(
    private val context: Context,
    private val firestore: FirebaseFirestore,
    private val auth: GoogleSignInHelper,
    private val storage: Lazy<BillingRepository>,
    private val network: UserProfileRepository,
    private val remoteConfig: RemoteConfig
) {

    /**
     * Cursor for loadPage, and the next query starts after it. It is set only when a page returns
     * exactly 10 documents, so a shorter page leaves the previous value in place. The same cursor
     * is used by every ListType.
     */
    var lastDocument: DocumentSnapshot? = null

    /**
     * Copies the project's basePath into temp/<name>/<author>, zips temp/<name> into
     * temp/<name>.zip and uploads it to library/circuits/<name>.zip. The result is true only when
     * every byte was transferred. author must be non-null, or the !! throws.
     */
    private suspend fun uploadZipArchive(name: String, projectData: SimulationProject, author: String?): Boolean {
        val storageRef = FirebaseStorage.getInstance()
            .apply {
                // Upload retries give up after 10 seconds.
                maxUploadRetryTimeMillis = 10000
            }
            .reference
            .child("library/circuits/$name.zip")
        val workspaceDir = File(context.filesDir, "temp")
        if (!workspaceDir.exists()) workspaceDir.mkdir()
        val workspaceFileDir = File(workspaceDir, name) // File directory to be zipped
        // Clears what an earlier run left under the same name, because copyRecursively without
        // overwrite throws if a target file already exists.
        workspaceFileDir.deleteRecursively()
        val workspaceFiles = File(projectData.basePath)
        // The archive's top folder is named after author. uploadCircuit passes the circuit name
        // here, and installCircuit looks for <id>/<name> after unpacking, so the two must stay in
        // step.
        workspaceFiles.copyRecursively(File(workspaceFileDir, author!!))
        val workspaceFileZip = File(workspaceDir, "$name.zip") // Zip archive

        zipFolder(workspaceFileDir.path, workspaceFileZip.path)
        val uri = Uri.fromFile(workspaceFileZip)
        // The completion listener runs on both success and failure, so the temporary copies are
        // removed either way. await rethrows a failed task to the caller.
        val uploadTask = storageRef.putFile(uri)
            .addOnCompleteListener {
                // The temporary copies are not needed once the upload has finished
                workspaceFileZip.delete()
                workspaceFileDir.deleteRecursively()
            }
            .await()

        return uploadTask.bytesTransferred == uploadTask.totalByteCount
    }

    /**
     * Picks a circuit's thumbnail from the workspace files and uploads it to
     * Firebase's storage. The workspace files remain unchanged.
     *
     * @param name The id of the circuit
     * @return The url for the thumbnail file if successfully uploaded, else an empty string
     */
    private suspend fun uploadThumbnail(name: String, projectData: SimulationProject): String {
        val storage = FirebaseStorage.getInstance()
            .apply {
                maxUploadRetryTimeMillis = 10000
            }
            .reference
        // thumbnailFormat becomes the extension, and uploadCircuit builds the same storage path
        // for cleanup.
        val thumbnailName = "$name.${projectData.thumbnailFormat}"

        // Copy file to temp directory.
        val workspaceDir = File(context.filesDir, "temp")
        if (!workspaceDir.exists()) workspaceDir.mkdir()
        val workspaceFile = File(projectData.thumbnailPath)
        val workspaceFileCopy = File(workspaceDir, thumbnailName)
        // copyTo without overwrite throws if temp already holds this name. The id has a random
        // UUID, so a clash would only come from a leftover file.
        workspaceFile.copyTo(workspaceFileCopy)

        // Upload thumbnail
        val thumbnailRef = storage.child("library/thumbnails/$thumbnailName")
        val uploadTask = thumbnailRef.putFile(Uri.fromFile(workspaceFileCopy))
            .addOnCompleteListener {
                workspaceFileCopy.delete()
            }
            .await()
        // Asks for the download URL only after a full transfer. uploadCircuit treats the empty
        // string as a failed upload.
        return if (uploadTask.bytesTransferred == uploadTask.totalByteCount) {
            thumbnailRef.downloadUrl.await().toString()
        } else {
            ""
        }
    }


    /**
     * To update circuit data on firestore.
     */
    private suspend fun markUploaded(circuit: Circuit, userId: String, row: String) {
        val circuitsRef = firestore.collection("circuits_library")
            .document(circuit.id)
        val usersRef = firestore.collection("user")
            .document(userId)

        // The batch makes both writes commit together or not at all, so a circuit document never
        // exists without the user's slot being recorded.
        val data = CircuitMapper.toFirestoreMap(circuit)
        val batch = firestore.batch()
        batch.set(circuitsRef, data)
        // The dotted path changes only the entry "row" inside the uploadSlots map, stamped with
        // server time. arrayUnion adds the id only if it is not already in the list. An update on
        // a missing user document makes the whole commit fail.
        batch.update(usersRef, "uploadSlots.$row", FieldValue.serverTimestamp(),
            "uploadedCircuits", FieldValue.arrayUnion(circuit.id))
        batch.commit().await()
        TaggedDelegate.logError()
    }

    /**
     * Adds one to reportsCount and returns true if the update succeeded, or false on any failure.
     * Each call adds another report.
     */
    suspend fun isReported(circuit: Circuit): Boolean {
        checkNetwork()
        checkSignedIn()

        return try {
            firestore.collection("circuits_library").document(circuit.id)
                .update("reportsCount", FieldValue.increment(1)).await()
            true
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            false
        }
    }

    /**
     * Downloads libraryCircuit from Firebase Storage and places in workspace
     */
    suspend fun downloadCircuit(libraryCircuit: Circuit): Circuit? {
        checkNetwork()
        checkSignedIn()

        // Download libraryCircuit
        val fileDownloadPath = libraryCircuit.downloadPath
        var downloadFile: File? = null
        val downloaded = try {
            val zipRef = FirebaseStorage.getInstance()
                .apply {
                    maxDownloadRetryTimeMillis = 10000
                }
                .reference
                .child(fileDownloadPath)

            val downloadDir = File(context.filesDir, "temp")
            if (!downloadDir.exists()) {
                downloadDir.mkdir()
            }
            // resolveInside rejects ids whose path would leave temp, such as ids containing "..".
            // The exception is caught below and becomes null.
            downloadFile = resolveInside(downloadDir, "${libraryCircuit.id}.zip")
                ?: throw IllegalArgumentException("Invalid circuit id.")

            val downloadTaskSnapshot = zipRef
                .getFile(downloadFile).await()

            if (downloadTaskSnapshot.bytesTransferred == downloadTaskSnapshot.totalByteCount) {
                val workspaceDir = File(context.filesDir, "workspace")
                val workspaceFile = resolveInside(workspaceDir, libraryCircuit.id)
                    ?: throw IllegalArgumentException("Invalid circuit id.")
                workspaceFile.deleteRecursively()
                // incrementDownloads runs after unpacking. If it throws, the result is null even
                // though the files are already in the workspace.
                unzip(downloadFile, workspaceDir)
                incrementDownloads(libraryCircuit)
                libraryCircuit
            } else {
                null
            }
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            null
        } finally {
            // Runs on every path, so the zip never stays in temp.
            downloadFile?.delete()
        }

        // Return success or not
        return downloaded
    }

    /**
     * Evaluates to TRUE if workspace has circuit files, FALSE if circuit files are not present.
     */
    fun hasWorkspaceFiles(circuit: Circuit): Boolean {
        val workspaceDir = File(context.filesDir, "workspace")
        val circuitDir = File(workspaceDir, circuit.id)

        if (!circuitDir.isDirectory) {
            return false
        }

        return with(circuitDir) {
            val files = this.listFiles()
            files != null && files.isNotEmpty()
        }

    }

    /**
     * Not wrapped, so a failed update throws, and the local count changes only after the server
     * accepted the increment. It makes no network or sign-in check of its own.
     */
    suspend fun incrementDownloads(circuit: Circuit) {
        val increment = FieldValue.increment(1)

        // Incrementing download count on firestore.
        firestore.collection("circuits_library")
            .document(circuit.id)
            .update("downloadsCount", increment)
            .await()

        // Incrementing download count locally.
        circuit.downloadsCount++
    }

    /**
     * @return The circuits with the given ids as library items.
     */
    suspend fun fetchItems(ids: List<String>): List<Circuit> {
        checkNetwork()
        checkSignedIn()

        return try {
            val libraryItems = fetchItemsByState(ids)
            toLibraryItems(libraryItems)
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            emptyList()
        }
    }

    private suspend fun fetchItemsByState(ids: List<String>): List<DocumentSnapshot> {
        val results = mutableListOf<DocumentSnapshot>()

        // A Firestore "in" filter takes at most 30 values. For example, 65 ids run as three
        // queries of 30, 30 and 5. Results follow chunk order, not the order of ids, and unknown
        // ids give no document.
        ids.chunked(30).forEach { chunk ->
            val snapshot = firestore.collection("circuits_library")
                .whereIn(FieldPath.documentId(), chunk)
                .get()
                .await()

            results += snapshot.documents
        }

        // Filtered on the client, so documents in other states, or with no state field (null), are
        // dropped.
        return results.filter {
            it.getString("state") in ItemStateGroups.VISIBLE
        }
    }

    suspend fun loadPage(type: ListType): List<Circuit> {
        // Sort field per list. PENDING and REPORTED are sorted ascending in queryItems, and the
        // others descending.
        val field = when (type) {
            ListType.LATEST -> "uploadTimestamp"
            ListType.POPULAR -> "likesCount"
            ListType.TOP -> "downloadsCount"
            ListType.REPORTED -> "reportsCount"
            ListType.PENDING -> "uploadTimestamp"
        }

        val states = when(type) {
            ListType.PENDING -> ItemStateGroups.PENDING
            else -> ItemStateGroups.VISIBLE
        }

        // REPORTED additionally limits the query to documents with reportsCount above zero.
        val requiresReport = type == ListType.REPORTED

        val docs = queryItems(
            startAfter = lastDocument,
            orderByField = field,
            validStates = states,
            reportsOnly = requiresReport
        )

        // A full page of 10 advances the cursor. A short page is treated as the end and keeps the
        // old cursor.
        if (!docs.isNullOrEmpty() && docs.size == 10) {
            lastDocument = docs.last()
        }

        return toLibraryItems(docs)
    }

    /**
     * Chooses the state for a new upload. A failed fetch is only logged, and the values already
     * active are used.
     */
    private suspend fun getItemStateFlag(): ItemState {
        runCatching {
            remoteConfig.fetchAndActivate().await()
        }.onFailure {
            TaggedDelegate.logWarning()
        }

        val value = remoteConfig.config.getValue("library_item_state_new")
        // A static source means neither a remote nor a default value exists for the key, so it
        // falls back to NEW.
        if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return ItemState.NEW
        }

        // true gives NEW and false gives PENDING. A value that asBoolean cannot parse throws,
        // which also gives NEW.
        return runCatching {
            if (value.asBoolean()) {
                ItemState.NEW
            } else {
                ItemState.PENDING
            }
        }.getOrElse {
            ItemState.NEW
        }
    }

    /**
     * The local likesCount changes only after the server increment succeeds. The same object is
     * returned, or null on failure.
     */
    suspend fun incrementLikes(circuit: Circuit): Circuit? {
        checkNetwork()
        checkSignedIn()

        return try {
            firestore.collection("circuits_library").document(circuit.id)
                .update("likesCount", FieldValue.increment(1)).await()
            circuit.likesCount++
            circuit
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            null
        }
    }

    /**
     * Mirrors incrementLikes with an increment of -1.
     */
    suspend fun decrementLikes(circuit: Circuit): Circuit? {
        checkNetwork()
        checkSignedIn()

        return try {
            firestore.collection("circuits_library").document(circuit.id)
                .update("likesCount", FieldValue.increment(-1)).await()
            circuit.likesCount--
            circuit
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            null
        }
    }

    /**
     * Only a permission-denied failure of the final batch throws UploadPermissionException. Other
     * failures return null, and errors from the zip upload propagate unchanged.
     */
    @Throws(UploadPermissionException::class)
    suspend fun uploadCircuit(
        projectData: SimulationProject,
        uploadUser: AuthUser,
        circuitMeta: CircuitMeta,
        row: String
    ): Circuit? {
        checkNetwork()
        checkSignedIn()

        // Epoch milliseconds, which do not depend on the time zone, so ids look like
        // <uuid>-<millis>.
        val timestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .time.time
        val circuitId = "${UUID.randomUUID()}-$timestamp"

        val libraryCircuit = Circuit().apply {
            id = circuitId
            name = circuitMeta.name
            description = circuitMeta.description
            authorName = uploadUser.name
            authorId = uploadUser.id
            componentsCount = circuitMeta.componentsCount
            searchKeywords = CircuitMapper.buildSearchKeywords(circuitMeta.name)
        }

        // Storage paths kept for cleanup. They must match those built in uploadZipArchive and
        // uploadThumbnail.
        val zipPath = "library/circuits/$circuitId.zip"
        val thumbPath =
            "library/thumbnails/$circuitId.${projectData.thumbnailFormat}"

        val zipSuccess = uploadZipArchive(
            name = libraryCircuit.id,
            projectData = projectData,
            author = libraryCircuit.name
        )

        val thumbnailUrl = try {
            uploadThumbnail(
                name = libraryCircuit.id,
                projectData = projectData
            )
        } catch (e: Exception) {
            // The zip may already be stored, so both paths are removed before the exception is
            // rethrown.
            deleteStorageFiles(zipPath, thumbPath)
            throw e
        }

        // Both a short zip transfer and an empty URL count as failure, and the stored files are
        // removed.
        if (!zipSuccess || thumbnailUrl.isNullOrEmpty()) {
            deleteStorageFiles(zipPath, thumbPath)
            return null
        }

        libraryCircuit.apply {
            this.thumbnailUrl = thumbnailUrl
            downloadPath = zipPath
            language = circuitMeta.language
            allowComments = false
            type = ItemType.CIRCUIT
            // Chosen only after both uploads succeeded, so remote config is fetched just for
            // uploads that reach the batch write.
            state = getItemStateFlag()
        }

        try {
            markUploaded(
                circuit = libraryCircuit,
                userId = uploadUser.id,
                row = row
            )
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            // Deleted before the permission check, so the storage files are cleaned up on every
            // batch failure.
            deleteStorageFiles(zipPath, thumbPath)
            if (e is FirebaseFirestoreException && e.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                throw UploadPermissionException(e)
            }
            return null
        }

        // Set only on the returned object, from the device clock, after the batch has committed.
        libraryCircuit.uploadTimestamp = Timestamp(Date())
        return libraryCircuit
    }

    /**
     * Throws TimeoutException right away when there is no connection.
     */
    private fun checkNetwork() {
        if (!context.hasInternetConnection()) {
            throw TimeoutException("There is no network connection.")
        }
    }

    private fun checkSignedIn() {
        if (!auth.isSignedIn()) {
            throw UserNotAuthenticatedException("User is not signed in.")
        }
    }

    /**
     * Compares canonical paths with a trailing separator, so "..", and siblings such as temp2 next
     * to temp, are rejected. For example, base /files/temp with child "../workspace/x" resolves to
     * /files/workspace/x, which does not start with "/files/temp/", so the result is null.
     */
    private fun resolveInside(base: File, child: String): File? {
        val file = File(base, child)
        val basePath = base.canonicalFile.path + File.separator
        return if (file.canonicalFile.path.startsWith(basePath)) file else null
    }

    /**
     * Returns InstallFailed, or a Pair of the circuit and a ProjectWrapper. The zip is unpacked
     * into temp rather than the workspace, and the project is expected at temp/<id>/<name>.
     */
    suspend fun installCircuit(libraryCircuit: Circuit): Serializable {
        checkNetwork()
        checkSignedIn()

        val downloadPath = libraryCircuit.downloadPath
        var downloadFile: File? = null
        val projectWrapper = try {
            val zipRef = FirebaseStorage.getInstance()
                .apply {
                    maxDownloadRetryTimeMillis = 10_000
                }
                .reference
                .child(downloadPath)

            val downloadDir = File(context.filesDir, "temp")
            if (!downloadDir.exists()) {
                downloadDir.mkdir()
            }
            downloadFile = resolveInside(downloadDir, "${libraryCircuit.id}.zip")
                ?: return InstallFailed

            val downloadTaskSnapshot = zipRef
                .getFile(downloadFile).await()

            if (downloadTaskSnapshot.bytesTransferred == downloadTaskSnapshot.totalByteCount) {
                // The count is incremented before unpacking, so it rises even when a later step
                // returns InstallFailed.
                incrementDownloads(libraryCircuit)
                val pathDir = downloadDir.listFiles(DirectoryFilter())
                // Deletes the entries in temp that DirectoryFilter accepts before unpacking, so
                // folders from earlier installs do not remain beside the new one.
                pathDir?.forEach { it.deleteRecursively() }
                unzip(downloadFile, downloadDir)
                val circuitFile = resolveInside(downloadDir, libraryCircuit.id)
                    ?.let { resolveInside(it, libraryCircuit.name) }
                    ?: return InstallFailed
                val projectData = if (circuitFile.exists()) {
                    // A thumbnail.webp in the project folder selects webp, and otherwise png is
                    // assumed.
                    val withThumbnail = File(circuitFile, "thumbnail.webp").exists()
                    SimulationProject(
                        libraryCircuit.id,
                        circuitFile.path,
                        "${circuitFile.path}${File.separator}data",
                        "circuit",
                        "misc",
                        "scopes",
                        "thumbnail",
                        if (withThumbnail) "webp" else "png",
                        libraryCircuit.name,
                        false
                    )
                } else {
                    return InstallFailed
                }
                ProjectWrapper(projectData)
            } else {
                return InstallFailed
            }
        } catch (e: Exception) {
            TaggedDelegate.logFine()
            return InstallFailed
        } finally {
            // A return inside try still runs finally, so the zip is deleted on every path.
            downloadFile?.delete()
        }

        return Pair(libraryCircuit, projectWrapper)
    }

    /**
     * Each path is tried on its own, so a missing file, such as a thumbnail never uploaded, is
     * logged and the rest are still deleted.
     */
    private suspend fun deleteStorageFiles(vararg paths: String) {
        val storage = FirebaseStorage.getInstance().reference
        for (path in paths) {
            try {
                storage.child(path).delete().await()
            } catch (ex: Exception) {
                TaggedDelegate.logWarning()
            }
        }
    }


    private fun toLibraryItems(docs: List<DocumentSnapshot>): ArrayList<Circuit> {
        val list = arrayListOf<Circuit>()
        for (doc in docs) {
            // Documents that toObject maps to null are skipped.
            val circuit = doc.toObject(Circuit::class.java) ?: continue
            list.add(circuit)
        }

        return list
    }

    private suspend fun queryItems(
        startAfter: DocumentSnapshot?,
        orderByField: String,
        validStates: List<String>,
        reportsOnly: Boolean
    ): List<DocumentSnapshot> {
        // The inequality filter and orderBy use the same field, which satisfies Firestore's rule
        // that the first sort field must match the inequality field.
        var query = firestore.collection("circuits_library")
            .whereIn("state", validStates)

        if (reportsOnly) {
            query = query.whereGreaterThan(orderByField, 0)
        }

        query = query.orderBy(
            orderByField,
            if (validStates == ItemStateGroups.PENDING || reportsOnly) Query.Direction.ASCENDING else Query.Direction.DESCENDING
        )

        if (startAfter != null) {
            query = query.startAfter(startAfter)
        }

        // The limit of 10 must match the page-size check in loadPage.
        val snapshot = query.limit(10).get().await()

        return snapshot.documents
    }
}
