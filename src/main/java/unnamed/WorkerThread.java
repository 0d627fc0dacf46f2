/*
 * Thread that drains a blocking queue of ScheduledTask objects for a TaskScheduler. run first
 * acquires owner.G, then runs queued tasks one at a time and waits up to 30 seconds on monitor
 * when the queue is empty. It exits through retire once a recheck under owner.F still finds the
 * queue empty. retire is guarded by terminated under owner.F; it releases owner.G at most once and
 * clears whichever of owner.c or owner.d refers to this thread.
 */
package unnamed;

import android.os.Process;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;

public final class WorkerThread extends Thread {
   public final TaskScheduler owner;
   public boolean terminated = false;
   public final Object monitor;
   public final BlockingQueue queue;

   public WorkerThread(TaskScheduler owner, String name, BlockingQueue queue) {
      this.owner = owner;
      Preconditions2.i(queue);
      this.monitor = new Object();
      this.queue = queue;
      this.setName(name);
   }

   public final void retire() {
      TaskScheduler owner = this.owner;
      synchronized (owner.F) {
         // run can reach retire twice, before returning and again in finally. The flag makes the
         // second call do nothing, so owner.G is not released twice.
         if (!this.terminated) {
            owner.G.release();
            owner.F.notifyAll();
            // A thread that is neither owner.c nor owner.d is still marked terminated and still
            // releases G; only the log entry differs.
            if (this == owner.c) {
               owner.c = null;
            } else if (this == owner.d) {
               owner.d = null;
            } else {
               owner.y().f.a("Current scheduler thread is neither worker nor network");
            }
            this.terminated = true;
         }
      }
   }

   @Override
   public final void run() {
      boolean acquired = false;
      // An interrupted acquire is logged and retried, so no task runs before the thread holds
      // owner.G.
      while (!acquired) {
         try {
            this.owner.G.acquire();
            acquired = true;
         } catch (InterruptedException e) {
            this.owner.y().F.b(e, String.valueOf(this.getName()).concat(" was interrupted"));
         }
      }

      try {
         // The starting priority is read once. Because each task sets the priority before it runs,
         // a background task never leaves the next task whose b is true at background priority.
         int threadPriority = Process.getThreadPriority(Process.myTid());
         while (true) {
            Queue queue = this.queue;
            ScheduledTask task = (ScheduledTask) queue.poll();
            if (task != null) {
               Process.setThreadPriority(task.b ? threadPriority : Process.THREAD_PRIORITY_BACKGROUND);
               task.run();
               continue;
            }

            Object monitor = this.monitor;
            synchronized (monitor) {
               // The peek inside the monitor lock skips the wait when a task arrived after the
               // failed poll. The wait ends on notify, on interrupt, or after 30000 ms.
               if (queue.peek() == null) {
                  try {
                     monitor.wait(30000L);
                  } catch (InterruptedException e) {
                     this.owner.y().F.b(e, String.valueOf(this.getName()).concat(" was interrupted"));
                  }
               }
            }

            synchronized (this.owner.F) {
               // The recheck holds owner.F, the same lock retire takes. For other code holding
               // that lock, the empty check and the clearing of owner.c or owner.d happen as one
               // step.
               if (this.queue.peek() == null) {
                  this.retire();
                  return;
               }
            }
         }
      } finally {
         // Runs even when a task throws, so the thread still releases G and clears its slot in the
         // owner.
         this.retire();
      }
   }
}
