/*
 * An array-backed stack that lets callers hold its current backing array as a snapshot. Each
 * mutating override shown calls copyOnWrite first, which moves the stack onto another array while
 * items is still the snapshot, so the snapshot's contents stay fixed. takeSnapshot and
 * releaseSnapshot pair up: snapshotDepth counts outstanding takes, and a released snapshot array
 * can become the spare that the next copy reuses.
 */
package unnamed;

import java.util.Arrays;
import java.util.Comparator;

public final class CopyOnWriteArrayStack extends ArrayStack {
   public Object[] snapshot;
   public Object[] spare;
   public int snapshotDepth;

   @Override
   public final void clear() {
      this.copyOnWrite();
      super.clear();
   }

   @Override
   public final Object removeAt(int index) {
      this.copyOnWrite();
      return super.removeAt(index);
   }

   @Override
   public final boolean remove(Object element, boolean identity) {
      this.copyOnWrite();
      return super.remove(element, identity);
   }

   public final Object[] takeSnapshot() {
      // Detaches any earlier snapshot before items becomes the new one.
      this.copyOnWrite();
      Object[] result = this.items;
      this.snapshot = result;
      ++this.snapshotDepth;
      return result;
   }

   public final void releaseSnapshot() {
      // Floored at zero, so an unmatched release cannot drive the depth negative.
      this.snapshotDepth = Math.max(0, this.snapshotDepth - 1);
      if (this.snapshot == null) {
         return;
      }
      // The last released snapshot array is cleared and kept for reuse
      if (this.snapshot != this.items && this.snapshotDepth == 0) {
         this.spare = this.snapshot;
         Arrays.fill(this.snapshot, null);
      }

      this.snapshot = null;
   }

   @Override
   public final Object pop() {
      this.copyOnWrite();
      return super.pop();
   }

   // Detaches the backing array from an outstanding snapshot before it is modified
   public final void copyOnWrite() {
      // After one copy, snapshot no longer equals items, so later writes copy nothing until the
      // next takeSnapshot.
      if (this.snapshot != null && this.snapshot == this.items) {
         // The spare is reused only if it fits the first size elements; otherwise a fresh array of
         // the same capacity is made.
         if (this.spare != null && this.spare.length >= this.size) {
            System.arraycopy(this.items, 0, this.spare, 0, this.size);
            this.items = this.spare;
            this.spare = null;
         } else {
            this.items = Arrays.copyOf(this.items, this.items.length);
         }

      }
   }

   @Override
   public final void sort(Comparator comp) {
      this.copyOnWrite();
      super.sort(comp);
   }

   public CopyOnWriteArrayStack(int initialCapacity, boolean fixedLength) {
      super(initialCapacity, fixedLength);
   }

   public CopyOnWriteArrayStack(boolean fixedLength, int initialCapacity, IndexedProvider provider) {
      super(fixedLength, initialCapacity, provider);
   }
}
