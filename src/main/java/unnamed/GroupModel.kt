package unnamed

/** A model that can join a switch group (switches toggled together). */
interface GroupModel {
    fun groupName(): String?
    fun children(): List<Any?>
}
