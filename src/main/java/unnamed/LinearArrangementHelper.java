/*
 * Lays items out along a line and records two coordinates per item in positions. For item i, place
 * writes the running main offset at slot 2i and the aligned cross position at slot 2i+1, and shift
 * later moves every main coordinate by a delta. maxSize is computed once in the constructor as the
 * largest placeable.b. Call place before reading positions; until then the array is all zeros and
 * currentPosition is Integer.MIN_VALUE.
 */
package unnamed;

import java.util.List;

public final class LinearArrangementHelper {
   public final boolean reversed;
   public final int maxSize;
   public int currentPosition;
   public int offset;
   public final int[] positions;
   public final int size;
   public final List items;
   public final long constraints;
   public final Object key;
   public final d60 alignment;
   public final qr3 layoutDirection;

   public LinearArrangementHelper(int size, int index, List items, long constraints, Object key, d60 alignment, qr3 layoutDirection) {
      super();
      this.size = size;
      this.items = items;
      this.constraints = constraints;
      this.key = key;
      this.alignment = alignment;
      this.layoutDirection = layoutDirection;
      int itemIndex = 0;
      // reversed is fixed to false, so every loop here and below takes the non-reversed branch.
      this.reversed = false;
      int count = items.size();
      int largest = 0;

      // largest cross-axis extent among the items
      for(; itemIndex < count; ++itemIndex) {
         o75 placeable = (o75)items.get(itemIndex);
         largest = Math.max(largest, !this.reversed ? placeable.b : placeable.a);
      }

      this.maxSize = largest;
      // Holds two ints per item, so three items need six slots.
      this.positions = new int[this.items.size() << 1];
      this.currentPosition = Integer.MIN_VALUE;
   }

   /**
    * Adds delta to offset and to the even slots only; for example, [0, 5, 30, 2] shifted by 10
    * becomes [10, 5, 40, 2].
    */
   public final void shift(int delta) {
      this.offset += delta;
      int[] values = this.positions;
      int length = values.length;

      for(int index = 0; index < length; ++index) {
         boolean isReversed = this.reversed;
         boolean matches = true;
         boolean apply = true;
         if (isReversed) {
            if (index % 2 != 1) {
               matches = false;
            }
         } else if (index % 2 != 0) {
            matches = false;
         }

         if (!matches) {
            apply = false;
         }

         if (apply) {
            values[index] += delta;
         }
      }

   }

   /**
    * Each item starts where the previous one ended: with mainOffset 5 and placeable.a values of 20
    * and 30, the items start at 5 and 25.
    */
   public final void place(int mainOffset, int layoutWidth, int layoutHeight) {
      this.offset = mainOffset;
      boolean isReversed = this.reversed;
      this.currentPosition = isReversed ? layoutHeight : layoutWidth;
      List list = this.items;
      int count = list.size();

      for(int index = 0; index < count; ++index) {
         o75 placeable = (o75)list.get(index);
         int slot = index << 1;
         int[] values = this.positions;
         int advance;
         if (isReversed) {
            float centered = (float)(layoutWidth - placeable.a) / 2.0F;
            qr3 direction = this.layoutDirection;
            float bias = 0.0F;
            if (direction != qr3.Ltr) {
               bias = 0.0F * -1.0F;
            }

            values[slot] = Math.round((1.0F + bias) * centered);
            slot++;
            values[slot] = mainOffset;
            advance = placeable.b;
         } else {
            values[slot] = mainOffset;
            slot++;
            d60 vertical = this.alignment;
            if (vertical == null) {
               // A null alignment fails on the first item placed.
               throw xi2.c("null verticalAlignment");
            }

            values[slot] = vertical.a(placeable.b, layoutHeight);
            advance = placeable.a;
         }

         mainOffset += advance;
      }

   }
}
