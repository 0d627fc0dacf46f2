/*
 * A Compose modifier element that hands out the node already held by data instead of building one,
 * and never updates it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class IdentityWrapper(val data: ModifierNode) : ModifierNodeElement<SiblingNode>() {

    override fun create(): SiblingNode = data.node
    override fun update(node: SiblingNode) {}

    override fun hashCode(): Int = data.node.hashCode()

    // Equal only to this same instance
    override fun equals(other: Any?): Boolean = other === this
}
