/*
 * Supplies a name as a string.
 */
package unnamed;

public interface NameProvider {
   String name();
}
