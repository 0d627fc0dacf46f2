/*
 * Two-dimensional size packed into one long: the high 32 bits hold the float bits of the width and
 * the low 32 bits those of the height. The static helpers work on the raw long so callers need not
 * allocate. The instance methods delegate to them, and equality compares the packed bits.
 */
package unnamed;

public final class Size {
   public final long packedValue;

   public Size(long v) {
      this.packedValue = v;
   }

   public static final boolean areEqual(long a, long b) {
      return a == b;
   }

   public static final float getWidth(long packedValue) {
      // The shift brings the high word down and the int cast keeps exactly those 32 bits.
      return Float.intBitsToFloat((int)(packedValue >> 32));
   }

   public static final float getHeight(long packedValue) {
      // The mask keeps only the low word, the height's bits.
      return Float.intBitsToFloat((int)(packedValue & 4294967295L));
   }

   // An unspecified size or a non-positive dimension counts as empty
   public static final boolean isEmpty(long packedValue) {
      return packedValue == 9205357640488583168L | getWidth(packedValue) <= 0.0F | getHeight(packedValue) <= 0.0F;
   }

   public static String sizeToString(long packedValue) {
      // 9205357640488583168L packs two NaN halves and marks an unspecified size
      if (packedValue != 9205357640488583168L) {
         return PointFactory.concatAll("Size(", FloatFormat.format(getWidth(packedValue)), ", ",
                 FloatFormat.format(getHeight(packedValue)), ")");
      }
      return "Size.Unspecified";
   }

   public static final float minDimension(long packedValue) {
      long j = packedValue >> 32;
      // Masking with 2147483647 clears each float's sign bit, so the smaller absolute dimension
      // wins; for example, width -4 and height 3 give 3.
      return Math.min(Float.intBitsToFloat((int) (j & 2147483647L)), Float.intBitsToFloat((int) (packedValue & 2147483647L)));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Size) {
         long otherValue = ((Size) other).packedValue;
         // Raw bit equality means two NaN halves with identical bits compare equal here.
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      return sizeToString(this.packedValue);
   }
}
