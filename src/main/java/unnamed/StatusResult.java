/*
 * Picks the result at construction. A non-null outcome is kept as is. Otherwise cancellation is
 * checked before state, so a canceled holder gives Status.F, state 64 gives Status.s, and anything
 * else gives null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public abstract class StatusResult {
   public final StatusOutcome result;

   public StatusResult(LockHolder holder, StatusOutcome outcome) {
      if (outcome == null) {
         if (holder.isCanceled()) {
            this.result = StatusOutcome.of(Status.F);
         } else if (holder.state == 64) {
            this.result = StatusOutcome.of(Status.s);
         } else {
            this.result = null;
         }
      } else {
         this.result = outcome;
      }
   }
}
