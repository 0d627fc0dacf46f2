/*
 * A context element whose value is fixed by kind: 0.0 for kind 0 and 1.0 for any other kind. Its
 * context operations delegate to ElementDefaults in the same way for every kind, so only getValue
 * differs.
 */
package unnamed;

public final class ConstantContextElement implements DurationScale {

    public final byte kind;

    /**
     * Shared kind-0 instance, whose value is 0.0.
     */
    public static final ConstantContextElement ZERO;

    static {
        ZERO = new ConstantContextElement((byte) 0);
    }

    public ConstantContextElement(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getValue() {
        return switch(kind) {
            case 0 -> 0.0F;
            default -> 1.0F;
        };
    }

    @Override
    public Object fold(Object obj, BinaryFunction operation) {
        return switch(kind) {
            // Folding this single element calls operation once, with the accumulator and this
            // element, and returns its result.
            case 0 -> operation.invoke(obj, this);
            default -> operation.invoke(obj, this);
        };
    }

    @Override
    public ContextEntry get(ContextKey key) {
        return switch(kind) {
            case 0 -> ElementDefaults.get(this, key);
            default -> ElementDefaults.get(this, key);
        };
    }

    @Override
    public LogSink minusKey(ContextKey key) {
        return switch(kind) {
            case 0 -> ElementDefaults.minusKey(this, key);
            default -> ElementDefaults.minusKey(this, key);
        };
    }

    @Override
    public LogSink plus(LogSink sink) {
        return switch(kind) {
            case 0 -> ElementDefaults.plus(this, sink);
            default -> ElementDefaults.plus(this, sink);
        };
    }
}
