package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.FieldValue
import java.io.Serializable

// A circuit of the community library, as stored in the circuits_library collection
data class Circuit(
    var id: String = "",
    var name: String = "",
    var description: String = "",
    var authorName: String = "",
    var authorId: String = "",
    var componentsCount: Int = 0,
    var searchKeywords: List<String> = emptyList(),
    var thumbnailUrl: String = "",
    var downloadPath: String = "",
    var language: String = "",
    var allowComments: Boolean = false,
    var type: ItemType = ItemType.CIRCUIT,
    var state: ItemState = ItemState.NEW,
    var uploadTimestamp: Timestamp? = null,
    var downloadsCount: Int = 0,
    var likesCount: Int = 0,
    var reportsCount: Int = 0,
) : Serializable

enum class ItemType { CIRCUIT }

enum class ItemState { NEW, PENDING }

// The state names the public lists show and the ones waiting for review
object ItemStateGroups {
    @JvmField
    val VISIBLE: List<String> = listOf(ItemState.NEW.name)

    @JvmField
    val PENDING: List<String> = listOf(ItemState.PENDING.name)
}

// The library tabs; the order is the tab icon (IconContent); the moderation lists are hidden
enum class ListType(@JvmField val hidden: Boolean) {
    LATEST(false), POPULAR(false), TOP(false), REPORTED(true), PENDING(true);

    companion object {
        @JvmField
        val ENTRIES: List<ListType> = values().toList()
    }
}

// What the publish screen gives an upload
class CircuitMeta(val name: String, val description: String, val componentsCount: Int, val language: String)

// The server refused the upload (its rules deny this user)
class UploadPermissionException(cause: Exception) : Exception(cause)

object InstallFailed : Serializable

class ProjectWrapper(val project: SimulationProject) : Serializable

object CircuitMapper {
    // The new document; the upload time is the server's
    @JvmStatic
    fun toFirestoreMap(circuit: Circuit): Map<String, Any> = mapOf(
        "id" to circuit.id,
        "name" to circuit.name,
        "description" to circuit.description,
        "authorName" to circuit.authorName,
        "authorId" to circuit.authorId,
        "componentsCount" to circuit.componentsCount,
        "searchKeywords" to circuit.searchKeywords,
        "thumbnailUrl" to circuit.thumbnailUrl,
        "downloadPath" to circuit.downloadPath,
        "language" to circuit.language,
        "allowComments" to circuit.allowComments,
        "type" to circuit.type.name,
        "state" to circuit.state.name,
        "uploadTimestamp" to FieldValue.serverTimestamp(),
        "downloadsCount" to circuit.downloadsCount,
        "likesCount" to circuit.likesCount,
        "reportsCount" to circuit.reportsCount,
    )

    // Every prefix of every lower-case word of the name, for prefix search
    @JvmStatic
    fun buildSearchKeywords(name: String): List<String> =
        name.lowercase().split(' ').filter { it.isNotEmpty() }.flatMap { word -> (1..word.length).map { word.substring(0, it) } }.distinct()
}
