/*
 * Combines nj3 and xi3 into one type without adding any members.
 */
package unnamed;

public interface CompositeSource extends nj3, xi3 {
}
