/*
 * Runnable that does one of several jobs on an AndroidComposeView, chosen by the type byte given
 * at construction. Type 0 drains the owner's pending task deque inside a trace section. Type 1
 * delivers a deferred hover-exit event. Every other type refreshes the owner's root.
 */
package unnamed;

import android.os.Trace;
import android.view.MotionEvent;

public final class AndroidOwnerTask implements Runnable {
   public final byte type;

   public final AndroidComposeView owner;

   public AndroidOwnerTask(AndroidComposeView owner, byte type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte type = this.type;
      AndroidComposeView owner = this.owner;
      switch(type) {
         case 0: {
            TaskDeque tasks = owner.pendingTasks;
            Trace.beginSection("AndroidOwner:outOfFrameExecutor");
            try {
               // Tasks are taken from the back of the deque, so the most recently queued task runs
               // first. A task that queues more work while the loop runs is picked up before the
               // loop ends.
               while (!tasks.isEmpty()) {
                  ((NoArgFunction)tasks.removeLast()).invoke();
               }
            } finally {
               // The trace section is closed even if a task throws, so sections stay balanced.
               Trace.endSection();
            }

            return;
         }
         case 1: {
            // The pending flag is cleared before the check, so it is already false if the check
            // fails and reports an error.
            owner.hoverExitPending = false;
            MotionEvent event = owner.previousMotionEvent;
            // 10 is MotionEvent.ACTION_HOVER_EXIT
            if (event.getActionMasked() == 10) {
               owner.sendHoverExit(event);
            } else {
               IllegalStateReporter.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
            }

            return;
         }
         // Type 2 and every unlisted type share the same action, a root update.
         case 2:
            AndroidComposeView.updateRoot(owner.getRoot());
            return;
         default:
            AndroidComposeView.updateRoot(owner.getRoot());
      }
   }
}
