/*
 * Picks a uniform double in the half-open range from inclusive to until exclusive, drawing from
 * the shared default random source.
 */
package unnamed;

import java.io.Serializable;

public final class RangedRandom extends BaseRandom implements Serializable {
   public final double nextDoubleInRange(double from, double until) {
      PlatformRandom random = BaseRandom.defaultRandom;
      if (until > from) {
         double size = until - from;
         double result;
         // A span wider than Double.MAX_VALUE is scaled by halves to avoid overflow
         if (Double.isInfinite(size) && Math.abs(from) <= Double.MAX_VALUE && Math.abs(until) <= Double.MAX_VALUE) {
            double half = (until / 2.0 - from / 2.0) * random.getImpl().nextDouble();
            result = from + half + half;
         } else {
            result = from + random.getImpl().nextDouble() * size;
         }

         // Rounding can make the sum reach until; it is then stepped down to the next smaller
         // double, keeping the upper bound exclusive.
         return result >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : result;
      } else {
         // Reached when until is not above from, including equal bounds or a NaN bound; 0.0 is
         // returned only if the failure call returns.
         Logger4.failWithMessage("Random range is empty: [", from, ", ", until, ").");
         return 0.0D;
      }
   }

   public RangedRandom() {
      super(0);
   }
}
