/*
 * Measures content along one orientation. The incoming minimum is kept only for width under
 * Vertical and for height under Horizontal, and the other minimum drops to 0. The content's size
 * is then coerced back into the original constraints, and layout places it through a
 * PlacementBlock.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OrientedMeasurePolicy extends ModifierNode implements MeasuringModifier {
    public LayoutOrientation orientation;
    public Function2 content;

    @Override
    public final LayoutResult measure(LayoutScope scope, DensityScope density, long constraints) {
        LayoutOrientation orientation = this.orientation;
        int minWidth = orientation == LayoutOrientation.Vertical ? PackedConstraints.minWidth(constraints) : 0;
        int minHeight = orientation == LayoutOrientation.Horizontal ? PackedConstraints.minHeight(constraints) : 0;
        ArrayRef size = density.toIntSize(ConstraintsFactory.of(minWidth, PackedConstraints.maxWidth(constraints), minHeight, PackedConstraints.maxHeight(constraints)));
        // Example: with width constraints 100..300 under Horizontal, a content width of 50 becomes
        // w = 100. The block also receives the uncoerced size.
        int w = Ranges.coerceIn(size.width, PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints));
        int h = Ranges.coerceIn(size.height, PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
        PlacementBlock block = new PlacementBlock(this, w, size, h, scope);
        return scope.layout(w, h, EmptyEntries.INSTANCE, block);
    }
}
