package unnamed

// The signed-in account as the app shows it
data class AuthUser(val id: String, val name: String)

enum class SignInResult { OK, CANCELLED, NO_ACCOUNT, TIMEOUT, UNKNOWN_ERROR }

// Whether the user may upload now: a free slot (SlotAvailable) or none until a time (FullState)
interface CapacityState

data class SlotAvailable(val slotName: String) : CapacityState

// One upload slot per allowed upload in 7 days (the user document's uploadSlots map)
object UploadSlotNames {
    @JvmField
    val names: List<String> = listOf("slot_0", "slot_1", "slot_2", "slot_3", "slot_4")
}
