package unnamed;

/**
 * Text transformation that passes byte 12 to its base and keeps the given callback as its
 * delegate.
 */
public final class MaxLengthTransformation extends BaseTransformation implements TextTransformation {
    public final ValueCallback delegate;

    public MaxLengthTransformation(ValueCallback callback) {
        super((byte) 12);
        this.delegate = callback;
    }
}
