/*
 * Interface declaring nothing beyond what IndexedList declares.
 */
package unnamed;

public interface TypedMarker extends IndexedList {
}
