/*
 * Data binding for a view with a background and a value text. It tracks only whether a rebind is
 * pending. The dirty flags are read and written under the instance's monitor. invalidateAll sets
 * them and requests a rebind, and executeBindings clears them without updating any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.calvadex.circuitsimulator.R;

public final class StandardValueBinding extends ViewBindingBase {
   /**
    * Maps the two layout view ids to binding indexes 1 and 2.
    */
   public static final SparseIntArray idMap = new SparseIntArray();
    public long mDirtyFlags;

    static {
      idMap.put(R.id.standard_value_background, 1);
      idMap.put(R.id.standard_value_text, 2);
   }

   @Override
   protected final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

    @Override
    public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      // requestRebind runs after the flag is set and outside the lock.
      this.requestRebind();
   }

    public StandardValueBinding(DataBindingComponent component, View root, View background, TextView valueText) {
      super(component, root, background, valueText);
   }
}
