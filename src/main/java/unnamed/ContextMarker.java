/*
 * Marker interface extending Marker that adds no members of its own.
 */
package unnamed;

public interface ContextMarker extends Marker {
}
