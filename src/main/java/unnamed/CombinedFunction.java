/*
 * Marker interface that joins ReflectedProperty and Callback and declares no members of its own.
 */
package unnamed;

public interface CombinedFunction extends ReflectedProperty, Callback {
}
