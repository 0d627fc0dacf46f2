/*
 * Hands a no-argument function to a CallbackNode when it is created and again on every update; two
 * elements are equal only when they hold the same function instance.
 */
package unnamed

internal class CallbackElement(val factory: () -> Unit) : ModifierNodeElement<CallbackNode>() {

    override fun create() = CallbackNode(factory)

    override fun update(node: CallbackNode) {
        node.callback = factory
    }

    override fun hashCode(): Int {
        return factory.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false

        // This is a reference check, so two separate lambdas with identical bodies count as
        // different elements.
        if (factory !== other.factory) return false

        return true
    }
}
