/*
 * Corner size held as a fixed value and turned into pixels by the supplied Density. The shape's
 * size plays no part in this. Equality compares sizes through Dp.b, and the hash uses the raw
 * float.
 */
package unnamed;

public final class FixedCornerSize implements CornerSize {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float toPx(long shapeSize, Density density) {
      return density.toPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof FixedCornerSize) {
            if (Dp.b(this.size, ((FixedCornerSize)other).size)) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      return "CornerSize(size = " + this.size + "";
   }
}
