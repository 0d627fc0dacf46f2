/*
 * Every default method returns zero: a zero PackedVelocity for the two Continuation-taking methods
 * and 0L for the others. Implementers override only the calls they use.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendableCalls {
   default Object delay(long consumed, long available, Continuation continuation) {
      return new PackedVelocity(0L);
   }

   default Object await(long available, Continuation continuation) {
      return new PackedVelocity(0L);
   }

   default long tick(int source, long available) {
      return 0L;
   }

   default long advance(int source, long consumed, long available) {
      return 0L;
   }
}
