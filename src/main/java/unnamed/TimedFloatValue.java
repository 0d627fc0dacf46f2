/*
 * Holds a float with the timestamp given to op6; a copies another instance's value, and b makes a
 * copy stamped with a new time.
 */
package unnamed;

public final class TimedFloatValue extends op6 {
   public float value;

   public TimedFloatValue(float value, long epochMillis) {
      super(epochMillis);
      this.value = value;
   }

   @Override
   public final void a(op6 tv) {
      this.value = ((TimedFloatValue)tv).value;
   }

   @Override
   public final op6 b(long epochMillis) {
      return new TimedFloatValue(this.value, epochMillis);
   }
}
