package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.util.Locale

/**
 * State of the publish screen (PublishContent.SendCircuitDialog's `state`): the name (3-30
 * characters), the description (30-500), the circuit's language among [languages], its picture
 * and component count for the header, the sending flag and the shown message (a string id, -1
 * while none; limitResetTime goes with error_send_circuit_limit). The first commit's code checks
 * the form (CanSendCheck) and sets the results (SendResultBlock, SendLimitBlock).
 */
class LibraryHeaderData(
    val project: SimulationProject,
    val languages: List<String>,
    language: String,
    val userProfileRepository: UserProfileRepository,
    val circuitRepository: CircuitRepository,
    val signInHelper: GoogleSignInHelper
) : ViewModel() {
    val name = MutableStateFlow(project.name)
    val description = MutableStateFlow("")
    val nameStatus = MutableStateFlow(checkName(project.name))
    val descriptionStatus = MutableStateFlow(checkDescription(""))
    val sending = MutableStateFlow(false)
    val message = MutableStateFlow(-1)
    val language = MutableStateFlow(language)
    val limitResetTime = MutableStateFlow(0L)
    val imageUrl = MutableStateFlow(Uri.fromFile(File(project.thumbnailPath)).toString())
    val componentCount = MutableStateFlow(countComponents())

    /** The language's name in itself, as the confirm question shows it. */
    val languageName: String
        get() = Locale(language.value).let { it.getDisplayLanguage(it) }

    fun setName(text: String) {
        name.value = text
        nameStatus.value = checkName(text)
    }

    fun setDescription(text: String) {
        description.value = text
        descriptionStatus.value = checkDescription(text)
    }

    fun selectLanguage(locale: Locale) {
        language.value = locale.language
    }

    /** A shown message was dismissed. */
    fun clearMessage() {
        message.value = -1
    }

    /**
     * Takes a free upload slot of the last 7 days and publishes the circuit in it; with all 5
     * slots used, the limit message tells when the oldest one frees up.
     */
    suspend fun send() {
        sending.value = true
        try {
            when (val status = userProfileRepository.fetchUploadStatus()) {
                is SlotAvailable -> {
                    val meta = CircuitMeta(name.value.trim(), description.value.trim(), componentCount.value, language.value)
                    val circuit = circuitRepository.uploadCircuit(project, signInHelper.currentAuthUser()!!, meta, status.slotName)
                    withContext(Dispatchers.Main, SendResultBlock(this, circuit, null, 14) as suspend CoroutineScope.() -> Unit)
                }
                is FullState -> withContext(Dispatchers.Main, SendLimitBlock(this, status.nextAvailableMillis, null) as suspend CoroutineScope.() -> Unit)
                else -> withContext(Dispatchers.Main, SendResultBlock(this, null, null, 14) as suspend CoroutineScope.() -> Unit)
            }
        } catch (e: Exception) {
            TaggedDelegate.logWarning()
            withContext(Dispatchers.Main, SendResultBlock(this, e, null, 15) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** The number of components in the circuit file ({"components": [...]}). */
    fun countComponents(): Int = try {
        JSONObject(File(project.circuitPath).readText()).optJSONArray("components")?.length() ?: 0
    } catch (e: Exception) {
        0
    }

    companion object {
        @JvmStatic
        fun checkName(text: String): InputCheckResult = when {
            text.isBlank() -> InputCheckResult.EMPTY
            text.trim().length !in 3..30 -> InputCheckResult.SIZE
            else -> InputCheckResult.OK
        }

        @JvmStatic
        fun checkDescription(text: String): InputCheckResult =
            if (text.trim().length in 30..500) InputCheckResult.OK else InputCheckResult.SIZE
    }
}
