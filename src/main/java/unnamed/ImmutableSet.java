/*
 * Builds immutable hash sets from an element array. construct drops duplicates by linear probing
 * into a power-of-two table and returns si8.G for zero elements, an xi8 for one, or an si8 over
 * the table. equals compares size and containment against any Set, with a hash shortcut between
 * two si8 sets. f() lazily caches a list view built by createAsList.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ng8 implements Set {
   public static final int c = 0;
   public transient fh8 asList;

   /**
    * Returns the smallest power of two, at least 4, whose 0.7 fraction covers setSize, for sizes
    * below 751619276. Example: 5 gives 8 (5.6 ≥ 5); 6 gives 16 because 8 × 0.7 = 5.6 < 6.
    */
   public static int chooseTableSize(int setSize) {
      int max = Math.max(setSize, 2);
      if (max < 751619276) {
         int tableSize = Integer.highestOneBit(max - 1);

         do {
            tableSize <<= 1;
         } while (tableSize * 0.7 < max);

         return tableSize;
      } else if (max < 1073741824) {
         return 1073741824;
      } else {
         co6.n("collection too large");
         return 0;
      }
   }

   /**
    * elements is rewritten in place: uniques are packed at the front in first-seen order, and the
    * remaining slots up to n are set to null.
    */
   public static ImmutableSet construct(int n, Object... elements) {
      switch(n) {
         case 0:
            return si8.G;
         case 1:
            Object single = elements[0];
            Objects.requireNonNull(single);
            return new xi8(single);
         default:
            int tableSize = chooseTableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashCode = 0;
            int uniques = 0;

            for (int i = 0; i < n; i++) {
               Object element = elements[i];
               if (element == null) {
                  xr0.f(gt4.g(i, "at index "));
                  return null;
               }

               int elementHash = element.hashCode();
               int probe = fh0.D(elementHash);

               // Open addressing: insert new elements, skip duplicates
               while (true) {
                  int index = probe & mask;
                  Object existing = table[index];
                  if (existing == null) {
                     elements[uniques] = element;
                     table[index] = element;
                     // hashCode sums the hashes of unique elements, matching the Set hash rule
                     // that the hashCode method follows.
                     hashCode += elementHash;
                     uniques++;
                     break;
                  }

                  if (existing.equals(element)) {
                     break;
                  }

                  probe++;
               }
            }

            Arrays.fill(elements, uniques, n, null);
            if (uniques == 1) {
               Object first = elements[0];
               Objects.requireNonNull(first);
               return new xi8(first);
            } else {
               int half = tableSize / 2;
               // Rebuilds in a smaller table when duplicates shrank the set enough. Example: n =
               // 10 gives 16 slots; 2 uniques need 4, which is less than 8, so construct reruns
               // with 2.
               if (chooseTableSize(uniques) < half) {
                  return construct(uniques, elements);
               } else {
                  int length = elements.length;
                  // The array is trimmed only when uniques fall under about three quarters of its
                  // length. Example: for length 10 the limit is 5 + 2 = 7, so 7 or more uniques
                  // keep the array.
                  Object[] uniqueElements = uniques < (length >> 1) + (length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
                  return new si8(hashCode, mask, uniques, uniqueElements, table);
               }
            }
      }
   }

   @Override
   public final boolean equals(Object object) {
      if (object == this) {
         return true;
      } else if (object instanceof ImmutableSet
         && this instanceof si8
         && ((ImmutableSet)object instanceof si8 && this.hashCode() != object.hashCode())) {
         return false;
      } else if (object == this) {
         return true;
      } else if (object instanceof Set) {
         Set other = (Set)object;
         // A NullPointerException or ClassCastException during the check counts as unequal.
         try {
            if (this.size() == other.size()) {
               if (!this.containsAll(other)) {
                  return false;
               }

               return true;
            }
         } catch (NullPointerException | ClassCastException e) {
         }
      }

      return false;
   }

   @Override
   public fh8 f() {
      fh8 list = this.asList;
      if (list == null) {
         list = this.createAsList();
         this.asList = list;
      }

      return list;
   }

   @Override
   public int hashCode() {
      Iterator iterator = this.iterator();

      int hash;
      Object element;
      for (hash = 0; iterator.hasNext(); hash += element != null ? element.hashCode() : 0) {
         element = iterator.next();
      }

      return hash;
   }

   public fh8 createAsList() {
      Object[] elements = this.toArray(ng8.a);
      og8 cached = fh8.b;
      return fh8.p(elements.length, elements);
   }
}
