/*
 * Task listener that counts down a latch of count 1 on success, failure or cancellation. A thread
 * waiting on latch therefore wakes once the task finishes, however it ends. Later calls have no
 * effect because the count stays at zero.
 */
package unnamed;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.CountDownLatch;

public final class TaskCompletionLatch implements OnSuccessListener, OnFailureListener, OnCanceledListener {
   @Override
   public final void onCanceled() {
      this.latch.countDown();
   }

   @Override
   public final void onFailure(Exception e) {
      this.latch.countDown();
   }

   @Override
   public final void onSuccess(Object result) {
      this.latch.countDown();
   }

   public final CountDownLatch latch = new CountDownLatch(1);
}
