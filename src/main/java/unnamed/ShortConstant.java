/*
 * Wraps a short as a constant typed as the built-in SHORT primitive and printed as a call.
 */
package unnamed;

public final class ShortConstant extends NumericConstant {
    public ShortConstant(short s) {
        super(s);
    }

    @Override
    public final Store getType(ModuleScope Visitor) {
        BuiltInTypes pipeline = Visitor.getBuiltIns();
        pipeline.getClass();
        return pipeline.getPrimitiveType(PrimitiveKind.SHORT);
    }

    @Override
    public final String toString() {
        // A value of -3 prints as "-3.toShort()".
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
