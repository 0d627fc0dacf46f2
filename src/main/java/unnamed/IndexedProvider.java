/*
 * Declares lookup of an Object by int index, with a shared DEFAULT_KEY reporter.
 */
package unnamed;

public interface IndexedProvider {
    public static final ErrorReporter2 DEFAULT_KEY = new ErrorReporter2((byte) 10);

    Object get(int i);
}
