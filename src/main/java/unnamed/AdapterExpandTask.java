/*
 * Runnable that brings a host view's list adapter footer row in line with a requested state and
 * can also return the list to its top with header and footer unshifted. The two flags are fixed at
 * construction, while the adapter and binding are read from the host only when run executes.
 */
package unnamed;

public final class AdapterExpandTask implements Runnable {
   public final CircuitLibraryView host;
   public final boolean expanded;
   public final boolean resetOffsets;

   public AdapterExpandTask(CircuitLibraryView host, boolean expanded, boolean resetOffsets) {
      super();
      this.host = host;
      this.expanded = expanded;
      this.resetOffsets = resetOffsets;
   }

   @Override
   public final void run() {
      final CircuitLibraryView host = this.host;
      RemoteListAdapter adapter = host.adapter;
      // A null adapter ends the run with an exception before any state changes.
      if (adapter == null) {
         KotlinIntrinsics.fail("adapter");
         throw null;
      } else {
         RemoteListAdapter notifier = adapter;
         // Notifies only on a real change, so repeating the task with the same flag inserts or
         // removes the row once.
         if (adapter.hasFooter != this.expanded) {
            adapter.hasFooter = this.expanded;
            // The footer row sits right after the last item.
            if (this.expanded) {
               // With 3 items in the current list, both branches notify one row at position 3.
               notifier.notifyItemRangeInserted(adapter.differ.getCurrentList().size(), 1);
            } else {
               notifier.notifyItemRangeRemoved(adapter.differ.getCurrentList().size(), 1);
            }
         }

         if (this.resetOffsets) {
            ViewCircuitLibraryListBinding binding = host.binding;
            if (binding == null) {
               KotlinIntrinsics.fail("binding");
               throw null;
            }

            binding.recyclerView.scrollToPosition(0);
            // binding is read again from the host before each use, and each read is null-checked
            // on its own.
            binding = host.binding;
            if (binding == null) {
               KotlinIntrinsics.fail("binding");
               throw null;
            }

            binding.headerView.setTranslationY(0.0F);
            binding = host.binding;
            if (binding == null) {
               KotlinIntrinsics.fail("binding");
               throw null;
            }

            binding.footerView.setTranslationY(0.0F);
         }
      }
   }
}
