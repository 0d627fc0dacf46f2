/*
 * Maps one stack trace array to another, as a single-method interface.
 */
package unnamed;

public interface StackTraceFilter {
    public abstract StackTraceElement[] filter(StackTraceElement[] elements);
}
