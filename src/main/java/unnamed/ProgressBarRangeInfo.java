/*
 * Value wrapper around a ProgressRange, with a shared DEFAULT built from a new ProgressRange;
 * equals compares only the wrapped ranges.
 */
package unnamed;

public final class ProgressBarRangeInfo {
   public static final ProgressBarRangeInfo DEFAULT = new ProgressBarRangeInfo(new ProgressRange());
   public final ProgressRange range;

   public ProgressBarRangeInfo(ProgressRange range) {
      this.range = range;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo)other;
            if (this.range.equals(info.range)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // The constant hash keeps equal instances hashing alike, but every instance lands in the
      // same bucket.
      return 0;
   }

   @Override
   public final String toString() {
      return "ProgressBarRangeInfo(current=0.0, range=" + this.range + ", steps=0)";
   }
}
