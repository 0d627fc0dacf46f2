/*
 * Immutable value holding a touch position, progress, swipe edge and frame time, compared and
 * hashed field by field.
 */
package unnamed;

public final class NavigationEvent {
   public final float touchX;
   public final float touchY;
   public final float progress;
   public final int swipeEdge;
   public final long frameTimeMillis;

   @Override
   public String toString() {
      return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
   }

   /**
    * Takes progress first, unlike the field and toString order, so positional callers must pass
    * progress before touchX.
    */
   public NavigationEvent(float progress, float touchX, float touchY, int swipeEdge, long frameTimeMillis) {
      this.touchX = touchX;
      this.touchY = touchY;
      this.progress = progress;
      this.swipeEdge = swipeEdge;
      this.frameTimeMillis = frameTimeMillis;
   }

   @Override
   public int hashCode() {
      // Folds the fields in declaration order with multiplier 31, so swapping touchX and touchY
      // generally changes the hash.
      int result = Float.hashCode(this.touchX);
      result = result * 31 + Float.hashCode(this.touchY);
      result = result * 31 + Float.hashCode(this.progress);
      result = result * 31 + this.swipeEdge;
      return result * 31 + Long.hashCode(this.frameTimeMillis);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else {
         // The class is final, so this instanceof test accepts only NavigationEvent itself.
         if (!(other instanceof NavigationEvent)) {
            return false;
         } else {
            NavigationEvent that = (NavigationEvent)other;
            // Floats are compared with !=, so fields match by numeric value rather than by bit
            // pattern as Float.equals would.
            if (this.touchX != that.touchX) {
               return false;
            } else if (this.touchY != that.touchY) {
               return false;
            } else if (this.progress != that.progress) {
               return false;
            } else {
               return this.swipeEdge != that.swipeEdge ? false : this.frameTimeMillis == that.frameTimeMillis;
            }
         }
      }
   }
}
