/*
 * A Runnable wrapper. Mode 0 catches and logs any exception from the task, and other modes run it
 * directly. Mode 1 also uses the task's own toString.
 */
package unnamed;

public final class TaskWrapper implements Runnable {
   public final byte mode;
   public final Runnable task;

   public TaskWrapper(Runnable task, byte mode) {
      this.mode = mode;
      this.task = task;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      Runnable task = this.task;
      switch(mode) {
      case 0:
         try {
            task.run();
            return;
         } catch (Exception e) {
            Solver.logError(e, "Executor", "Background execution failure.");
            return;
         }
      default:
         task.run();
      }
   }

   @Override
   public final String toString() {
      switch(this.mode) {
      case 1:
         return this.task.toString();
      default:
         return super.toString();
      }
   }
}
