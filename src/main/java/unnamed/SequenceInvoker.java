/*
 * Callback that passes one argument to two callbacks in turn, first then second, discards their
 * results and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SequenceInvoker implements Callback {
   public final byte variant;
   public final Callback first;
   public final Callback second;

   public SequenceInvoker(Callback first, Callback second, byte variant) {
      super();
      this.variant = variant;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object argument) {
      byte flag = this.variant;
      Unit result = Unit.INSTANCE;
      // Every variant invokes both callbacks in the same order.
      if (flag != 0) {
         Callback callback = this.first;
         callback.invoke(argument);
         callback = this.second;
         callback.invoke(argument);
         return result;
      } else {
         Callback callback = this.first;
         callback.invoke(argument);
         callback = this.second;
         callback.invoke(argument);
         return result;
      }
   }
}
