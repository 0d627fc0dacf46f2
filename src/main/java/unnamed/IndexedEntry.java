/*
 * Immutable pair of an int index and an arbitrary value.
 */
package unnamed;

public final class IndexedEntry {
   public final int index;
   public final Object value;

   public IndexedEntry(int index, Object value) {
      this.index = index;
      this.value = value;
   }
}
