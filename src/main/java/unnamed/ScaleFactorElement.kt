/*
 * A Compose modifier element that creates ScaleFactorNode and sets its scaleFactor in update.
 * Every instance compares equal, so a new instance does not trigger update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ScaleFactorElement() :
    ModifierNodeElement<ScaleFactorNode>() {
    override fun create() = ScaleFactorNode()

    override fun hashCode() = -924264849

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleFactorElement) return false
        return true
    }

    override fun update(node: ScaleFactorNode) {
        node.scaleFactor = 3.1496062f
    }

}
