/*
 * Schedules one pending task on a Handler for the main looper, which all instances share and which
 * is created once under a class lock. postDelayed cancels first, so each call replaces the earlier
 * schedule, and a negative delay only cancels. isScheduled reports whether lastScheduledTime is
 * nonzero, and cancel resets it to zero.
 */
package unnamed;

import android.os.Handler;

public abstract class DelayedPoster {
   public volatile long lastScheduledTime;
   public final AppContext app;
   public final TokenRefreshHolder pendingTask;
   public static volatile MainThreadHandler handler;

   public abstract void runTask();

   public final void postDelayed(long delay) {
      this.cancel();
      if (delay >= 0L) {
         AppContext app = this.app;
         this.lastScheduledTime = System.currentTimeMillis();
         // If posting fails, the recorded time stays set, so isScheduled still returns true.
         if (!this.getHandler().postDelayed(this.pendingTask, delay)) {
            app.getLogger().error.log(delay, "Failed to schedule delayed post. time");
         }
      }

   }

   public final boolean isScheduled() {
      return this.lastScheduledTime != 0L;
   }

   public final void cancel() {
      this.lastScheduledTime = 0L;
      this.getHandler().removeCallbacks(this.pendingTask);
   }

   public final Handler getHandler() {
      if (DelayedPoster.handler != null) {
         return DelayedPoster.handler;
      }

      MainThreadHandler result;
      synchronized (DelayedPoster.class) {
         if (DelayedPoster.handler == null) {
            DelayedPoster.handler = new MainThreadHandler(this.app.getContext().getMainLooper(), (byte)2);
         }

         result = DelayedPoster.handler;
      }

      return result;
   }

   public DelayedPoster(AppContext app) {
      super();
      Preconditions2.checkNotNull(app);
      this.app = app;
      this.pendingTask = new TokenRefreshHolder((byte)15, this, app, false);
   }
}
