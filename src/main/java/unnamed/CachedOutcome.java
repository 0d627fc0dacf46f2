/*
 * Pairs a boolean result with an optional RuntimeException. Two shared instances, true and false,
 * carry no exception, but both stay null when ThreadRegistry.ENABLED is set.
 */
package unnamed;

public final class CachedOutcome {
    public static CachedOutcome FALSE_INSTANCE;
    public static CachedOutcome TRUE_INSTANCE;

    public final boolean value;
    public final RuntimeException exception;

    static {
        if (ThreadRegistry.ENABLED) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new CachedOutcome(false, null);
            TRUE_INSTANCE = new CachedOutcome(true, null);
        }
    }

    public CachedOutcome(boolean value, RuntimeException exception) {
        this.value = value;
        this.exception = exception;
    }
}
