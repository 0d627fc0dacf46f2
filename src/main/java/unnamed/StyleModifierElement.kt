/*
 * e() and f() put style on StyleModifierNode; f writes it and calls onStyleChanged only when the
 * style differs by equals, so an equal style leaves the node untouched.
 */
package unnamed

private class StyleModifierElement(
    private val style: Brush2
) : vf4<StyleModifierNode>() {
    override fun e(): StyleModifierNode = StyleModifierNode().apply { style = this@StyleModifierElement.style }
    override fun f(node: StyleModifierNode) {
        if (style != node.style) {
            node.style = style
            node.onStyleChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleModifierElement) return false
        return other.style == style
    }

    override fun hashCode(): Int = style.hashCode()
}
