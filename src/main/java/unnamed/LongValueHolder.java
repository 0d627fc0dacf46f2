package unnamed;

/**
 * Base holder for a mutable long value set at construction.
 */
public abstract class LongValueHolder {
    public long value;

    public LongValueHolder(long j) {
        this.value = j;
    }
}
