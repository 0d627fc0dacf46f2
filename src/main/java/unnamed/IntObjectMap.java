/*
 * Maps int keys to objects using two parallel arrays, with the first size keys kept sorted so a
 * binary search finds either the key or its insertion point. put does one of three things: it
 * overwrites an existing entry, reuses a slot marked with the shared DELETED sentinel, or shifts
 * later entries to open a slot, growing both arrays first when they are full. Capacities are
 * chosen as a power of two minus 12 bytes, divided by four bytes per int. clone copies both
 * arrays, so the copy can change independently of the original.
 */
package unnamed;

import java.util.Arrays;

public final class IntObjectMap implements Cloneable {
   /**
    * Number of occupied slots; keys[0..size) stay in ascending order because every insert goes to
    * its binary-search insertion point.
    */
   public int size;
   public int[] keys;
   public Object[] values;

   public IntObjectMap(int initialCapacity) {
      // the requested capacity is not used; the arrays start at the smallest
      // allocation size that holds 40 bytes of keys
      int exponent = 4;
      int bytes;
      while (true) {
         // Example: exponent 4 gives 4 and exponent 5 gives 20, both below 40. Exponent 6 gives
         // 52, so both arrays start with 52 / 4 = 13 slots.
         bytes = 40;
         if (exponent >= 32) {
            break;
         }
         bytes = (1 << exponent) - 12;
         if (40 <= bytes) {
            break;
         }
         exponent++;
      }
      int capacity = bytes / 4;
      this.keys = new int[capacity];
      this.values = new Object[capacity];
   }

   @Override
   public final IntObjectMap clone() {
      try {
         IntObjectMap map = (IntObjectMap)super.clone();
         // Copying both arrays keeps later puts on the clone out of this map, but the stored value
         // objects are shared by both maps.
         map.keys = (int[])this.keys.clone();
         map.values = (Object[])this.values.clone();
         return map;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public final void put(int key, Object value) {
      // A negative result encodes the insertion point as its bitwise complement; for example, -3
      // means the key belongs at index 2.
      int index = ResourceUtil.binarySearch(this.size, key, this.keys);
      if (index >= 0) {
         this.values[index] = value;
      } else {
         int insert = ~index;
         // A DELETED slot at the insertion point is reused in place, with no shift, and size stays
         // the same.
         if (insert < this.size && this.values[insert] == CoroutineLauncher.DELETED) {
            this.keys[insert] = key;
            this.values[insert] = value;
         } else {
            if (this.size >= this.keys.length) {
               // grow to the next allocation size that holds size + 1 entries
               int bytes = this.size + 1 << 2;
               for (int exponent = 4; exponent < 32; exponent++) {
                  int candidate = (1 << exponent) - 12;
                  if (bytes <= candidate) {
                     bytes = candidate;
                     break;
                  }
               }
               int capacity = bytes / 4;
               this.keys = Arrays.copyOf(this.keys, capacity);
               this.values = Arrays.copyOf(this.values, capacity);
            }

            // Opens the slot at insert by moving the entries from insert up to size one place
            // higher, which keeps the keys sorted for later searches.
            if (this.size - insert != 0) {
               int[] keys = this.keys;
               ArrayUtils.copyIntsInto(insert + 1, insert, this.size, keys, keys);
               Object[] values = this.values;
               ArrayUtils.copyObjectsInto(insert + 1, insert, this.size, values, values);
            }

            this.keys[insert] = key;
            this.values[insert] = value;
            ++this.size;
         }
      }
   }

   public final Object valueAt(int index) {
      // The bound checked is the array length, not size, so slots past size can still be read.
      if (index >= this.values.length) {
         throw new ArrayIndexOutOfBoundsException();
      } else {
         return this.values[index];
      }
   }

   @Override
   public final String toString() {
      if (this.size <= 0) {
         return "{}";
      } else {
         // About 28 characters per entry are preallocated.
         StringBuilder builder = new StringBuilder(this.size * 28);
         builder.append('{');

         for(int i = 0; i < this.size; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            builder.append(this.keys[i]);
            builder.append('=');
            Object value = this.valueAt(i);
            // A map stored as one of its own values prints as a marker instead of recursing
            // forever.
            if (value != this) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         builder.append('}');
         return builder.toString();
      }
   }

   /**
    * The cast to the generic T lets checked exceptions escape without wrapping and without a
    * throws clause at the call site.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
