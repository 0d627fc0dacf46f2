package unnamed

import com.calvadex.circuitsimulator.R
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeoutException

/**
 * State of the publish screen (ComposeUtils.SendCircuitDialog's `state`; CoroutineBlock2 kinds
 * 14/15 call it CircuitSender, SendCircuitLimitContinuation CircuitViewModel): the name (3-30
 * characters), the description (30-500), the circuit's language among [languages], the sending
 * flag and the shown message (a string id, -1 while none; limitResetTime goes with
 * error_send_circuit_limit).
 */
class LibraryHeaderData(
    val project: SimulationProject,
    val languages: List<String>,
    language: String,
    val userProfileRepository: UserProfileRepository,
    val circuitRepository: CircuitRepository,
    val signInHelper: GoogleSignInHelper
) {
    val name = MutableStateFlow(project.name)
    val description = MutableStateFlow("")
    val nameStatus = MutableStateFlow(checkName(project.name))
    val descriptionStatus = MutableStateFlow(checkDescription(""))
    val sending = MutableStateFlow(false)
    val message = MutableStateFlow(-1)
    val language = MutableStateFlow(language)
    val limitResetTime = MutableStateFlow(0L)

    /** The language's name in itself, as the confirm question shows it. */
    val languageName: String
        get() = Locale(language.value).let { it.getDisplayLanguage(it) }

    /** The publish button: both fields valid, not sending and not yet published. */
    val canSend: Boolean
        get() = nameStatus.value == InputCheckResult.OK && descriptionStatus.value == InputCheckResult.OK && inputEnabled

    val inputEnabled: Boolean
        get() = !sending.value && message.value != R.string.send_circuit_success && message.value != R.string.send_circuit_success_pending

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
        if (!canSend) return
        sending.value = true
        try {
            when (val status = userProfileRepository.fetchUploadStatus()) {
                is SlotAvailable -> {
                    val meta = CircuitMeta(name.value.trim(), description.value.trim(), countComponents(), language.value)
                    val circuit = circuitRepository.uploadCircuit(project, signInHelper.currentAuthUser()!!, meta, status.slotName)
                    sending.value = false
                    message.value = when {
                        circuit == null -> R.string.error_send_circuit_unknown
                        circuit.state == ItemState.PENDING -> R.string.send_circuit_success_pending
                        else -> R.string.send_circuit_success
                    }
                }
                is FullState -> {
                    limitResetTime.value = status.nextAvailableMillis
                    sending.value = false
                    message.value = R.string.error_send_circuit_limit
                }
                else -> {
                    sending.value = false
                    message.value = R.string.error_send_circuit_unknown
                }
            }
        } catch (e: Exception) {
            TaggedDelegate.logWarning()
            sending.value = false
            message.value = if (e is TimeoutException) R.string.error_send_circuit_no_connection else R.string.error_send_circuit_unknown
        }
    }

    /** The number of components in the circuit file ({"components": [...]}). */
    fun countComponents(): Int = try {
        JSONObject(File(project.circuitPath).readText()).optJSONArray("components")?.length() ?: 0
    } catch (e: Exception) {
        0
    }

    companion object {
        const val UPLOAD_LIMIT = 5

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
