/*
 * Base for tasks held in a group whose manager tracks a current task and its state. cancel
 * detaches the task from both its group and the manager, and runs onCancel only when the task was
 * current and in progress. setEnabled asks the manager to refresh only when the flag actually
 * changes. Subclasses supply onChanged and may override the cancel, attach and detach hooks.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class Task3 {
   public Task2 group;

   public FontCallback owner;
   public boolean enabled;

   public void onCancel() {
   }

   public void onAttach(NavigationEvent event) {
   }

   public void onDetach(NavigationEvent event) {
   }

   public final void cancel() {
      Task2 group = this.group;
      // Nothing happens unless the task has a group and was still in that group's set, so a second
      // cancel does nothing.
      if (group != null && ((LinkedHashSet) group.tasks).remove(this)) {
         TaskManager manager = (TaskManager)group.manager;
         if (equals(manager.current)) {
            // a state of -1 means this task was in progress
            if (manager.state == -1) {
               this.onCancel();
            }

            // The manager's current task, state and data are reset together, so none of them is
            // left referring to this task.
            manager.current = null;
            manager.state = 0;
            manager.currentData = null;
         }

         manager.activeTasks.remove(this);
         manager.pendingTasks.remove(this);
         // With group cleared, later cancel or setEnabled calls no longer reach this manager.
         this.group = null;
         manager.refresh();
      }
   }

   public final void setEnabled(boolean enabled) {
      if (this.enabled != enabled) {
         this.enabled = enabled;
         Task2 group = this.group;
         // A task without a group only records the flag; no refresh happens.
         if (group != null) {
            ((TaskManager)group.manager).refresh();
         }
      }
   }

   public abstract void onChanged();
}
