/*
 * Carries an alpha and an optional tint to AlphaTintModifierNode: e() builds a node holding both,
 * f() copies both onto an existing node, and equality compares both values.
 */
package unnamed

private class AlphaTintModifierElement(
    val tint: Any?,
    val alpha: Float,
) : vf4<AlphaTintModifierNode>() {
    override fun e(): AlphaTintModifierNode {
        return AlphaTintModifierNode().apply {
            this.alpha = this@AlphaTintModifierElement.alpha
            this.tint = this@AlphaTintModifierElement.tint
        }
    }

    override fun f(node: AlphaTintModifierNode) {
        node.alpha = alpha
        node.tint = tint
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AlphaTintModifierElement) return false
        return other.alpha == alpha && other.tint == tint
    }

    override fun hashCode(): Int {
        var hash = alpha.hashCode()
        // A null tint adds 0 to the hash, since Kotlin's hashCode() on null returns 0.
        hash = 31 * hash + tint.hashCode()
        return hash
    }
}
