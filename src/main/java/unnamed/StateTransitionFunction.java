/*
 * Callback for a two-content transition node, with the variant byte choosing its job. Variants 0
 * and 1 place content B or content A, aligning the placeable's measured size within the node's
 * stored size for that content, using the transition's alignment in left-to-right direction.
 * Variant 2 takes a transition segment and returns a spring animation spec whose arguments depend
 * on whether a size transform is set.
 */
package unnamed;

import java.util.Map;

public final class StateTransitionFunction extends LambdaBase implements Callback {
    public final byte variant;
    public final TransitionLayoutNode this$0;

    /**
     * The long argument is not kept; this constructor exists to build variant 2.
     */
    public StateTransitionFunction(TransitionLayoutNode node, long l) {
        super(1);
        this.variant = 2;
        this.this$0 = node;
    }

    public StateTransitionFunction(TransitionLayoutNode node, byte b) {
        super(1);
        this.variant = b;
        this.this$0 = node;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        TransitionLayoutNode node = this.this$0;
        UnitValue unit = UnitValue.INSTANCE;
        switch (variant) {
            case 0:
                ArrayCopier arrayCopier = (ArrayCopier) obj;
                ArrayRef arrayRef = node.placeableB;
                long j = node.sizeB;
                ContentAlignment alignment = node.transition.alignment;
                int i2 = arrayRef.width;
                // Width goes in the high 32 bits and height in the low 32; the mask keeps a
                // height's sign bits out of the width half. Width 100 and height 50 pack as (100
                // << 32) | 50 = 429496729650.
                ArrayCopier.place(arrayCopier, arrayRef, alignment.align((4294967295L & arrayRef.height) | (((long) i2) << 32), j, LayoutDirectionMode.Ltr));
                return unit;
            case 1:
                ArrayCopier arrayCopier2 = (ArrayCopier) obj;
                ArrayRef arrayRef2 = node.placeableA;
                long j2 = node.sizeA;
                ContentAlignment alignment2 = node.transition.alignment;
                int i3 = arrayRef2.width;
                ArrayCopier.place(arrayCopier2, arrayRef2, alignment2.align((4294967295L & arrayRef2.height) | (((long) i3) << 32), j2, LayoutDirectionMode.Ltr));
                return unit;
            default:
                Segment segment = (Segment) obj;
                if (!KotlinIntrinsics.areEqual(segment.getInitialState(), node.transition.currentState())) {
                    StateValue stateValue = (StateValue) node.transition.stateSizes.get(segment.getInitialState());
                    if (stateValue != null) {
                        long j3 = ((PackedSize) stateValue.getValue()).packedValue;
                    }
                }
                StateValue stateValue2 = (StateValue) node.transition.stateSizes.get(segment.getTargetState());
                if (stateValue2 != null) {
                    long j6 = ((PackedSize) stateValue2.getValue()).packedValue;
                }
                // With a size transform the spec gets a packed value whose two 32-bit halves are
                // both 1; without one it gets null and 5 as its last argument.
                if (((SizeTransformSpec) node.sizeTransformState.getValue()) != null) {
                    Map thresholds = ThresholdTable.thresholds;
                    return SegmentTable.spring(0.0f, 400.0f, new PackedSize(4294967297L), 1);
                }
                return SegmentTable.spring(0.0f, 400.0f, null, 5);
        }
    }
}
