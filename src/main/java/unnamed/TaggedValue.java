/*
 * Pairs a payload with an int tag and passes the index to IndexedEntry.
 */
package unnamed;

public final class TaggedValue extends IndexedEntry {
   public final Object payload;
   public final int tag;

   public TaggedValue(Object payload, int tag, int index) {
      super(index);
      this.payload = payload;
      this.tag = tag;
   }
}
