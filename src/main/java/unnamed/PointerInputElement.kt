/*
 * Creates and updates a pointer input node from two keys and a handler. An update resets the node
 * when either key changes or the new handler has a different runtime class. A new handler of the
 * same class with the same keys is swapped in without a reset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

class PointerInputElement(
    val key: Any?,
    val extraKey: Any? = null,
    val handler: PointerInputEventHandler
) : ModifierNodeElement<PointerInputNode>() {

    override fun create(): PointerInputNode {
        return PointerInputNode(key, extraKey, handler)
    }

    override fun update(node: PointerInputNode) {
        // This must be compared before the assignment below, since after it node.key always equals
        // key.
        val sameKey = node.key == key

        node.key = key
        val keysChanged = node.extraKey != extraKey || !sameKey
        node.extraKey = extraKey

        // Compares runtime classes, not instances.
        if (node.handler::class.java != handler::class.java || keysChanged) {
            node.reset()
        }

        // The handler is replaced whether or not a reset happened.
        node.handler = handler
    }

    override fun hashCode(): Int {
        var result = key?.hashCode() ?: 0
        result = 31 * result + (extraKey?.hashCode() ?: 0)
        // 961 == 31 * 31
        result = 961 * result + handler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PointerInputElement) return false

        if (key != other.key) return false
        if (extraKey != other.extraKey) return false
        // Handlers compare by reference, so the same keys with a new handler instance make an
        // unequal element.
        if (handler !== other.handler) return false

        return true
    }
}
