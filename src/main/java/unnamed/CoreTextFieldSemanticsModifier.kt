/*
 * Builds and refreshes a TextFieldSemanticsNode from a fixed set of text-field values. create
 * copies every value onto a fresh node and attaches a callback for that node to the manager.
 * update copies all values again and invalidates semantics when enabled, editability or IME
 * options change, or when the selection is expanded. It attaches a new callback only when a
 * different manager instance arrives. hashCode and toString include a constant false isPassword
 * entry next to the real properties.
 */
package unnamed

internal data class CoreTextFieldSemanticsModifier(
    private val transformedText: TransformedText,
    private val value: TextFieldValue,
    private val state: TextFieldState,
    private val readOnly: Boolean,
    private val enabled: Boolean,
    private val offsetMapping: OffsetMapping,
    private val manager: ReportTarget,
    private val imeOptions: ImeOptions,
    private val focusRequester: FocusRequester
) : ModifierNodeElement<TextFieldSemanticsNode>() {
    override fun create(): TextFieldSemanticsNode {
        val node = TextFieldSemanticsNode()
        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester
        // From here on the manager keeps a callback tied to this node, until update replaces the
        // manager.
        manager.callback = TextFieldCallback(node, 4)
        return node
    }

    override fun update(node: TextFieldSemanticsNode) {
        // The old values are read before the assignments below overwrite them, because the
        // invalidation check compares against them.
        val previousEnabled = node.enabled
        val previousEditable = node.enabled && !node.readOnly
        val previousImeOptions = node.imeOptions
        val previousManager = node.manager
        // Example: enabled true with readOnly true gives false, so toggling readOnly alone changes
        // editability and triggers invalidation.
        val editable = enabled && !readOnly

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.readOnly = readOnly
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // invalidate the semantics if the properties influencing the semantics have been changed
        // or the selection is not collapsed
        if (previousEnabled != enabled ||
            previousEditable != editable ||
            previousImeOptions != imeOptions ||
            !value.selection.collapsed) {
            // An expanded selection forces invalidation on every update, even when nothing else
            // changed.
            invalidateSemantics(node)
        }

        // manager is a Stateful object. If previous and next managers are different, should propagate
        // the state by assigning the member function
        if (previousManager !== manager) {
            // The check compares identity, so an equal but distinct manager still receives a
            // callback for this node.
            manager.callback = TextFieldCallback(node, 0)
        }
    }

    /**
     * Combines fields in declaration order with the multiplier 31, with the constant false slot
     * placed between enabled and offsetMapping.
     */
    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + readOnly.hashCode()
        result = 31 * result + enabled.hashCode()
        // isPassword is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    override fun toString(): String =
        "CoreTextFieldSemanticsModifier(transformedText=$transformedText, value=$value, state=$state, readOnly=" +
            "$readOnly, enabled=$enabled, isPassword=false, offsetMapping=$offsetMapping, manager=$manager, imeOptions=" +
            "$imeOptions, focusRequester=$focusRequester)"
}
