/*
 * A single shared element: it builds plain DefaultStyleModifierNode instances, f changes nothing,
 * and only itself compares equal.
 */
package unnamed

internal object DefaultStyleModifierElement : vf4<DefaultStyleModifierNode>() {
    override fun e(): DefaultStyleModifierNode = DefaultStyleModifierNode()
    override fun f(node: DefaultStyleModifierNode) = Unit
    override fun hashCode(): Int = 1739042953
    override fun equals(other: Any?) = other === this
}
