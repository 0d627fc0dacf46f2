/*
 * Abstract pool that hands out stored objects from a stack and calls create when the stack is
 * empty. Released objects are reset if they implement Resettable, but are kept only while the
 * stack holds fewer than maxSize. size records the largest stack size seen so far, not the current
 * count.
 */
package unnamed;

public abstract class ObjectPool {
   public final int maxSize;
   public final ArrayStack stack;
   public int size;

   public ObjectPool(int maxSize) {
      this.maxSize = maxSize;
      // The stack starts with capacity 16, independent of maxSize.
      ArrayStack stack = new ArrayStack(16, false);
      this.stack = stack;
   }

   public static void resetIfResettable(Object instance) {
      boolean resettable = instance instanceof Resettable;
      if (resettable) {
         ((Resettable)instance).reset();
      }
   }

   public abstract Object create();

   public Object acquire() {
      ArrayStack stack = this.stack;
      // Only an empty stack triggers create. Otherwise the most recently released object is
      // reused.
      return stack.size == 0 ? this.create() : stack.pop();
   }

   public void release(Object object) {
      if (object != null) {
         ArrayStack stack = this.stack;
         // An object that arrives when the stack is full is still reset, then dropped. For
         // example, with maxSize 2 and two objects stored, a third release keeps nothing.
         if (stack.size < this.maxSize) {
            stack.add(object);
            this.size = Math.max(this.size, stack.size);
            resetIfResettable(object);
            return;
         }

         resetIfResettable(object);
         return;
      }

      // Passing null is reported as an illegal argument instead of being ignored.
      EmptyShapeGuard.throwIllegalArgument("object cannot be null.");
   }

   public void releaseAll(ArrayStack objects) {
      if (objects != null) {
         int count = objects.size;
         ArrayStack stack = this.stack;

         for(int i = 0; i < count; ++i) {
            Object element = objects.get(i);
            // Null entries in the batch are skipped silently, unlike release, which rejects null.
            if (element != null) {
               if (stack.size < this.maxSize) {
                  stack.add(element);
                  resetIfResettable(element);
               } else {
                  resetIfResettable(element);
               }
            }
         }

         // The peak is updated once after the loop. Stack size only grows during the loop, so its
         // final value is the largest reached.
         this.size = Math.max(this.size, stack.size);
      } else {
         EmptyShapeGuard.throwIllegalArgument("objects cannot be null.");
      }
   }
}
