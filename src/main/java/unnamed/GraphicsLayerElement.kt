/*
 * Carries a full set of graphics-layer values as an immutable modifier element. create builds a
 * fresh GraphicsLayerModifierNode and copies every value into it. update copies the values into an
 * existing node and, if that node is attached, asks its layout node to refresh the layer block.
 * equals and hashCode cover the same values plus a fixed slot for a render effect that is never
 * stored, so two elements built from equal arguments compare equal.
 */
package unnamed

/**
 * Modifier element that creates a [GraphicsLayerModifierNode] from the given layer
 * properties and pushes them to the node again when the element is updated.
 */
private class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: Shape,
    val clip: Boolean,
    val ambientShadowColor: Color,
    val spotShadowColor: Color,
    val compositingStrategy: Int,
    val blendMode: BlendMode,
    val colorFilter: ColorFilter?,
    val outsets: Rect
) : ModifierNodeElement<GraphicsLayerModifierNode>() {

    /**
     * Besides copying the values, this gives the new node its layerDependency, and update later
     * reuses that same LayerBlock instead of creating another.
     */
    override fun create() = GraphicsLayerModifierNode().also {
        it.scaleX = scaleX
        it.scaleY = scaleY
        it.alpha = alpha
        it.translationX = translationX
        it.translationY = translationY
        it.shadowElevation = shadowElevation
        it.rotationX = rotationX
        it.rotationY = rotationY
        it.rotationZ = rotationZ
        it.cameraDistance = cameraDistance
        it.transformOrigin = transformOrigin
        it.shape = shape
        it.clip = clip
        it.ambientShadowColor = ambientShadowColor
        it.spotShadowColor = spotShadowColor
        it.compositingStrategy = compositingStrategy
        it.blendMode = blendMode
        it.colorFilter = colorFilter
        it.outsets = outsets

        it.layerDependency = LayerBlock(it, 5)
    }

    /**
     * Every field is overwritten unconditionally, so the node ends up holding exactly this
     * element's values whatever it held before.
     */
    override fun update(node: GraphicsLayerModifierNode) {
        node.scaleX = scaleX
        node.scaleY = scaleY
        node.alpha = alpha
        node.translationX = translationX
        node.translationY = translationY
        node.shadowElevation = shadowElevation
        node.rotationX = rotationX
        node.rotationY = rotationY
        node.rotationZ = rotationZ
        node.cameraDistance = cameraDistance
        node.transformOrigin = transformOrigin
        node.shape = shape
        node.clip = clip
        node.ambientShadowColor = ambientShadowColor
        node.spotShadowColor = spotShadowColor
        node.compositingStrategy = compositingStrategy
        node.blendMode = blendMode
        node.colorFilter = colorFilter
        node.outsets = outsets

        // A detached node only receives the new field values. The layer block is pushed only while
        // the node is attached, and the safe call on threadSafeLayoutNode skips it when that is
        // null.
        node.layerDependency.let { layerBlock ->
            if(node.node.isAttached) {
                node.requireCoordinator(Nodes.Layout)
                    .threadSafeLayoutNode?.updateLayerBlock(
                        layerBlock = layerBlock,
                        once = true,
                    )
            }
        }
    }

    /**
     * Floats are compared with compareTo rather than ==, which treats NaN as equal to NaN and 0.0f
     * as different from -0.0f. That matches Float.hashCode, so equal elements hash alike; for
     * example, alpha NaN in both elements compares equal here, while == would say false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false
        return scaleX.compareTo(other.scaleX) == 0 &&
            scaleY.compareTo(other.scaleY) == 0 &&
            alpha.compareTo(other.alpha) == 0 &&
            translationX.compareTo(other.translationX) == 0 &&
            translationY.compareTo(other.translationY) == 0 &&
            shadowElevation.compareTo(other.shadowElevation) == 0 &&
            rotationX.compareTo(other.rotationX) == 0 &&
            rotationY.compareTo(other.rotationY) == 0 &&
            rotationZ.compareTo(other.rotationZ) == 0 &&
            cameraDistance.compareTo(other.cameraDistance) == 0 &&
            transformOrigin == other.transformOrigin &&
            shape == other.shape &&
            clip == other.clip &&
            ambientShadowColor == other.ambientShadowColor &&
            spotShadowColor == other.spotShadowColor &&
            compositingStrategy == other.compositingStrategy &&
            blendMode == other.blendMode &&
            colorFilter == other.colorFilter &&
            outsets == other.outsets
    }

    /**
     * Folds each value in the same order as equals with the usual multiply-by-31 step: with a
     * result r so far, adding scaleY gives 31 * r + scaleY.hashCode(), and Int overflow simply
     * wraps around.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        // the render effect is always null and adds 0
        result = 31 * result
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        // A null colorFilter adds 0, so it hashes like a filter whose hash is 0, while equals
        // still tells the two apart.
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    /**
     * Lists the values in the same order as hashCode, printing the absent render effect as the
     * literal null and wrapping the Int strategy, so compositingStrategy 1 prints as
     * CompositingStrategy(value=1).
     */
    override fun toString() = buildString {
        append("GraphicsLayerElement(")
        append("scaleX=")
        append(scaleX)
        append(", scaleY=")
        append(scaleY)
        append(", alpha=")
        append(alpha)
        append(", translationX=")
        append(translationX)
        append(", translationY=")
        append(translationY)
        append(", shadowElevation=")
        append(shadowElevation)
        append(", rotationX=")
        append(rotationX)
        append(", rotationY=")
        append(rotationY)
        append(", rotationZ=")
        append(rotationZ)
        append(", cameraDistance=")
        append(cameraDistance)
        append(", transformOrigin=")
        append(transformOrigin.toString())
        append(", shape=")
        append(shape)
        append(", clip=")
        append(clip)
        append(", renderEffect=")
        append("null")
        append(", ambientShadowColor=")
        append(ambientShadowColor.toString())
        append(", spotShadowColor=")
        append(spotShadowColor.toString())
        append(", compositingStrategy=")
        append("CompositingStrategy(value=")
        append(compositingStrategy)
        append(")")
        append(", blendMode=")
        append(blendMode.toString())
        append(", colorFilter=")
        append(colorFilter)
        append(", outsets=")
        append(outsets)
        append(")")
    }
}
