/*
 * Data binding for a bottom sheet layout. The constructor maps the root's views into a six-slot
 * array, keeps the included button binding and tags the root. A single dirty-flag word tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it and
 * forwards to the included binding, and hasPendingBindings checks both levels.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

public final class IapBottomSheetBinding extends BindingBase {
    public final IapBinding iapButtonsBinding;
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_TO_SPARSE;
    public long dirtyFlags = -1L;

    public IapBottomSheetBinding(View root) {
        // Slot indexes come from the static tables: slots 2, 4 and 5 by view id, and slot 3 for
        // the included layout.
        this(root, mapBindings(null, root, 6, INCLUDES, VIEW_ID_TO_SPARSE));
    }

    private IapBottomSheetBinding(View root, Object[] bindings) {
        // Slot 2, the header content view, is passed to the base class.
        super(null, root, (View) bindings[2]);
        // The barrier and grid slots are read into locals but not kept as fields.
        Barrier barrier = (Barrier) bindings[5];
        GridLayout grid = (GridLayout) bindings[4];
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.iapButtonsBinding = (IapBinding) bindings[3];
        IapBinding buttons = this.iapButtonsBinding;
        if (buttons != null) {
            setContainedBinding(buttons);
        }

        // The root's tag points back to this binding, so the binding can be found from the view.
        root.setTag(R.id.dataBinding, this);
        // Everything is marked dirty from the start, which also invalidates the included binding
        // and requests the first rebind.
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the included binding runs, so an
            // invalidation made during execution sets them again and is not lost.
            this.dirtyFlags = 0L;
        }

        this.iapButtonsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (this.iapButtonsBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only dirty bit this binding uses.
            this.dirtyFlags = 1L;
        }

        this.iapButtonsBinding.invalidateAll();
        requestRebind();
    }

    static {
        INCLUDES = new IncludedLayouts(6);
        // Layout slot 1 includes iap_buttons, and that binding lands in slot 3.
        IapBottomSheetBinding.INCLUDES.setIncludes(1, new String[]{"iap_buttons"}, new int[]{3}, new int[]{R.layout.iap_buttons});
        VIEW_ID_TO_SPARSE = new SparseIntArray();
        IapBottomSheetBinding.VIEW_ID_TO_SPARSE.put(R.id.iap_header_content, 2);
        IapBottomSheetBinding.VIEW_ID_TO_SPARSE.put(R.id.iap_grid, 4);
        IapBottomSheetBinding.VIEW_ID_TO_SPARSE.put(R.id.iap_bottom_barrier, 5);
    }
}
