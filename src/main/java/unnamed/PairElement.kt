/*
 * Carries two optional callbacks to a PairNode and copies both on create and on update. Equality
 * compares each callback by reference.
 */
package unnamed

internal class PairElement(
    val first: Callback?,
    val second: Callback?
) : ModifierNodeElement<PairNode>() {

    override fun create() = PairNode().also {
        it.first = first
        it.second = second
    }

    override fun update(node: PairNode) {
        node.first = first
        node.second = second
    }

    override fun hashCode(): Int {
        // A null callback hashes as 0, so two nulls give 0. A non-null first callback gives 31
        // times its hash.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairElement) return false

        if (first !== other.first) return false
        if (second !== other.second) return false

        return true
    }
}
