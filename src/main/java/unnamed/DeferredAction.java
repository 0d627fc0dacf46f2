/*
 * A no-argument function object that packs two unrelated deferred actions, selected by kind, which
 * each constructor fixes. Kind 0 can drop a named entry from a scheduled task's store. Kind 1
 * clears a mutable state and reports a flag to a callback. The fields first and second are untyped
 * and are cast back in invoke according to kind, so they must match the constructor that set it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
   public final byte kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Kind 0: when flag is true, invoking removes the entry registered under name from the task's
     * store; when false, invoking does nothing.
     */
    public DeferredAction(boolean flag, ScheduledTask task, String name) {
      this.kind = 0;
      this.flag = flag;
      this.first = task;
      this.second = name;
   }

   /**
    * Kind 1: invoking resets state to an EmptyState and then calls onConfirm with the negation of
    * value.
    */
   public DeferredAction(MutableProperty state, Callback onConfirm, boolean value) {
      this.kind = 1;
      this.first = state;
      this.second = onConfirm;
      this.flag = value;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            boolean flag = this.flag;
            ScheduledTask task = (ScheduledTask)this.first;
            String name = (String)this.second;
            if (flag) {
               TaskStore store = (TaskStore)task.store;
               // The store's lock guards its entries map, so this removal cannot interleave with
               // other code holding the same lock; the removed entry is discarded.
               synchronized (store.lock) {
                  TaskEntry entry = (TaskEntry)store.entries.remove(name);
               }
            }

            return UnitValue.INSTANCE;
         }
         // Every kind other than 0 lands here. For example, value true clears the state and then
         // gives onConfirm false.
         default: {
            MutableProperty state = (MutableProperty)this.first;
            Callback onConfirm = (Callback)this.second;
            boolean value = this.flag;
            state.setValue(new EmptyState());
            onConfirm.invoke(!value);
            return UnitValue.INSTANCE;
         }
      }
   }
}
