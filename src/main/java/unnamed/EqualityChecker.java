/*
 * Strategy that decides whether two values count as equal.
 */
package unnamed;

public interface EqualityChecker {

    boolean areEqual(Object value1, Object value2);
}
