/*
 * Data binding for the sensors purchase page. It maps the layout's views into thirteen slots,
 * hands the sensor text views to its base binding and nests the included buttons binding. Its own
 * dirty flags and the nested binding are invalidated, checked and executed together, so every
 * rebind of this page carries the buttons along.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

public final class IapSensorsPageBinding extends ProductListItemBinding {
    /**
     * There are thirteen slots; slot 1 includes the iap_buttons layout, and that layout's binding
     * lands in slot 3.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(13);
    public static final SparseIntArray VIEW_IDS;
    public final IapBinding buttonsBinding;

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        INCLUDED_LAYOUTS.setIncludes(1, new String[]{"iap_buttons"}, new int[]{3}, new int[]{R.layout.iap_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.iap_header_content, 2);
        sparseIntArray.put(R.id.iap_grid, 4);
        sparseIntArray.put(R.id.iap_sensor_pressure_text, 5);
        sparseIntArray.put(R.id.iap_sensor_light_text, 6);
        sparseIntArray.put(R.id.iap_sensor_proximity_text, 7);
        sparseIntArray.put(R.id.iap_sensor_gyroscope_text, 8);
        sparseIntArray.put(R.id.iap_sensor_magnetic_text, 9);
        sparseIntArray.put(R.id.iap_sensor_temperature_text, 10);
        sparseIntArray.put(R.id.iap_sensor_humidity_text, 11);
        sparseIntArray.put(R.id.iap_bottom_barrier, 12);
    }

    public IapSensorsPageBinding(View view) {
        this(view, mapBindings(null, view, 13, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    // Receives the views of the layout, indexed as mapped above
    private IapSensorsPageBinding(View view, Object[] views) {
        // Slots reach the base in alphabetical sensor order, not slot order: header 2, then
        // gyroscope 8, humidity 11, light 6, magnetic 9, pressure 5, proximity 7 and temperature
        // 10. Slots 4 and 12 are mapped but not passed on.
        super(null, view, (View) views[2], (AppCompatTextView) views[8], (AppCompatTextView) views[11], (AppCompatTextView) views[6], (AppCompatTextView) views[9], (AppCompatTextView) views[5], (AppCompatTextView) views[7], (AppCompatTextView) views[10]);
        ((CardView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        IapBinding iapBinding = (IapBinding) views[3];
        this.buttonsBinding = iapBinding;
        if (iapBinding != null) {
            setContainedBinding(iapBinding);
        }
        // Lets the binding be found again from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flags under the lock keeps them consistent with hasPendingBindings and
            // executeBindings, which read and clear them under the same lock.
            this.dirtyFlags = 1L;
        }
        this.buttonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            // No variables are bound here, so executing only clears the flags and runs the nested
            // buttons binding.
            this.dirtyFlags = 0L;
        }
        this.buttonsBinding.executePendingBindings();
    }
}
