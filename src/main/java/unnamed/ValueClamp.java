/*
 * Computes a max-style update: the operand replaces the previous value unless the previous value
 * is comparable and at least as large.
 */
package unnamed;

public final class ValueClamp extends BoundedValue {

    public ValueClamp(ProtoMessage operand) {
        super(operand);
    }

    // Keeps the larger of the operand and a comparable previous value.
    @Override
    public final ProtoMessage apply(ProtoMessage previous, WriteTime writeTime) {
        boolean comparable = ProtoUtil.isComparable(previous);
        ProtoMessage operand = this.operand;
        // A previous value that is not comparable is always replaced by the operand.
        if (comparable) {
            // An unordered or undefined previous value is checked before the operand, so it is
            // kept even when the operand is one as well.
            if (ProtoUtil.isUnordered(previous) ||
                    ProtoUtil.isUndefined(previous)) {
                return previous;
            }
            if (ProtoUtil.isUnordered(operand) ||
                    ProtoUtil.isUndefined(operand)) {
                return operand;
            }
            // A tie keeps the previous value.
            if (ProtoUtil.compare(operand, previous) <= 0) {
                return previous;
            }
        }
        return operand;
    }
}
