/*
 * e() and f() give the node this shape; elements are equal only when they hold the very same shape
 * object, so an equal but distinct shape counts as different.
 */
package unnamed

private class ShapeModifierElement(
    private val shape: cl2
) : vf4<ShapeModifierNode>() {
    override fun e() = ShapeModifierNode().apply { this.shape = this@ShapeModifierElement.shape }
    override fun f(node: ShapeModifierNode) {
        node.shape = shape
    }

    override fun hashCode(): Int = shape.hashCode()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeModifierElement) return false
        return shape === other.shape
    }
}
