/*
 * Data binding for a layout with seven bound views, one of which is the included iap_buttons
 * layout. The static tables tell mapBindings which index each view takes: the include goes to
 * index 3 inside view 1, and four ids map to indices 2, 4, 5 and 6. The constructor clears the
 * tags of views 0 and 1, adopts the included binding and marks everything dirty. dirtyBits is
 * nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it to
 * 0.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

public final class IapFragmentBinding extends BindingBase {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS;
    public long dirtyBits = -1L;
    public final IapBinding iapButtons;

    static {
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(1, new String[] {"iap_buttons"}, new int[] {3}, new int[] {R.layout.iap_buttons});
        VIEWS = new SparseIntArray();
        VIEWS.put(R.id.iap_header_content, 2);
        VIEWS.put(R.id.iap_bundle_promo_text, 4);
        VIEWS.put(R.id.iap_grid, 5);
        VIEWS.put(R.id.iap_bottom_barrier, 6);
    }

    public IapFragmentBinding(View root) {
        this(root, mapBindings(null, root, 7, INCLUDES, VIEWS));
    }

    private IapFragmentBinding(View root, Object[] objs) {
        // Slot 2 of the mapped array is passed to the base constructor.
        super(null, root, (View) objs[2]);
        ((CardView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        iapButtons = (IapBinding) objs[3];
        if(iapButtons != null) {
            setContainedBinding(iapButtons);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            dirtyBits=0;
        }
        // This binding has no expressions of its own; running bindings only clears its flag and
        // runs the included binding.
        executeBindingsOn(iapButtons);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyBits!=0) {
                return true;
            }
        }
        // Reports pending work when the included binding has some, even if this binding's own bits
        // are 0.
        if(iapButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyBits=1;
        }
        iapButtons.invalidateAll();
        requestRebind();
    }
}
