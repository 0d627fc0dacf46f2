package unnamed;

import kotlin.Unit;

public final class CancellationHandler implements Callback {
   public final byte tag;
   public final Cancellable job;


   public CancellationHandler(Cancellable job, byte tag) {
      this.tag = tag;
      this.job = job;
   }

   /**
    * Whatever the tag, the job is cancelled and Unit is returned.
    */
   @Override
   public final Object invoke(Object cause) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      Cancellable job = this.job;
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
