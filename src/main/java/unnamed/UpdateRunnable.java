package unnamed;

/**
 * Task whose run, while owner.K is false, passes the two coordinates of owner.R to owner.a.o.
 */
public final class UpdateRunnable extends HandlerTask {
   public final DragController owner;

   public UpdateRunnable(DragController owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      DragController owner = this.owner;
      if (!owner.K) {
         DragHandler handler = owner.a;
         Point position = owner.R;
         handler.o(position.a, position.b);
         owner.K = false;
      }
   }
}
