/*
 * Data binding for a layout with two mapped view ids and no variables. setVariable and
 * onFieldChange reject every input, so the only binding state is dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calvadex.circuitsimulator.R;

public final class IapBinding extends ViewDataBinding {
   /**
    * Maps each of the two view ids to the numbers 1 and 2, filled once in the static block.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * A nonzero value means a rebind is pending. invalidateAll sets it to 1 and executeBindings
    * clears it, each under the instance lock.
    */
   public long dirtyFlags;

   static {
      viewIdMap.put(R.id.iap_more, 1);
      viewIdMap.put(R.id.iap_buy, 2);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }

   public IapBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
