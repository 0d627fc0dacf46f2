package unnamed;

import java.util.Iterator;

public final class ii0 implements Iterable, KotlinSetMarker {
   public final char end;
   public final char start;

   static
   {
      new ii0('\u0001', '\u0000');
   }

   public ii0(char start, char end) {
      this.start = start;
      this.end = (char) FlagUtils.r(start, end, 1);
   }

   public final boolean equals(Object other) {
      if (other instanceof ii0) {
         ii0 range = (ii0)other;
         // two empty ranges are equal whatever their bounds
         if (this.start > this.end && range.start > range.end) {
            return true;
         }

         return this.start == range.start && this.end == range.end;
      } else {
         return false;
      }
   }

   public final int hashCode() {
      int hash;
      if (this.start > this.end) {
         hash = -1;
      } else {
         hash = this.start * 31 + this.end;
      }

      return hash;
   }

   public final Iterator iterator() {
      return new CharRangeIterator(this.start, this.end);
   }

   public final String toString() {
      return this.start + ".." + this.end;
   }
}
