/*
 * Scale strategy whose d returns one fixed long constant, whatever sizes it is given; all
 * instances are equal and share one hash.
 */
package unnamed;

public final class FixedScale implements e11 {
   @Override
   public final long d(long srcSize, long dstSize) {
      return 4575657222473777152L;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof FixedScale;
      }
   }

   @Override
   public final int hashCode() {
      // Hashes the 1.0 that toString reports.
      return Float.floatToIntBits(1.0F);
   }

   @Override
   public final String toString() {
      return "FixedScale(value=1.0)";
   }
}
