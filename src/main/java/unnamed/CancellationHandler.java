/*
 * Adapts a retrofit Call to a Callback whose invoke cancels that call and returns Kotlin's Unit;
 * the cause argument is ignored, and every tag value takes the same cancel path.
 */
package unnamed;

import kotlin.Unit;
import retrofit2.Call;

public final class CancellationHandler implements Callback {
   public final byte tag;
   public final Call job;


   public CancellationHandler(Call job, byte tag) {
      this.tag = tag;
      this.job = job;
   }

   @Override
   public final Object invoke(Object cause) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      Call job = this.job;
      switch(tag) {
      case 0:
         job.cancel();
         return unit;
      case 1:
         job.cancel();
         return unit;
      default:
         job.cancel();
         return unit;
      }
   }
}
