/*
 * Recycler adapter for the in-app product list. Each item's category ordinal becomes its view
 * type, which picks the layout and holder kind at creation, and binding hands the item to that
 * holder. The adapter passes itself to every holder, so holders can reach its bestseller label and
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

import kotlin.jvm.functions.Function1;

public final class ProductListAdapter extends ProductListBaseAdapter {
    /**
     * Mutable listener slots that stay null until they are assigned.
     */
    public Function1 selectionListener;
    public Function1 buyListener;
    public final String bestsellerLabel;
    public final LayoutInflater inflater;

    public ProductListAdapter(Context context, String bestsellerLabel) {
        super(new ListDiffCallback((byte) 2));
        this.bestsellerLabel = bestsellerLabel;
        // Created once and reused for every view type.
        this.inflater = LayoutInflater.from(context);
    }

    // The view type is the ordinal of the product's category
    @Override
    public final int getItemViewType(int position) {
        return ((ShowroomItem) getItem(position)).product.getCategory().ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made below must be a ProductViewHolder, or this cast throws
        // ClassCastException.
        ProductViewHolder productHolder = (ProductViewHolder) holder;
        Object item = getItem(position);
        // Throws NullPointerException for a null item before the holder sees it.
        item.getClass();
        productHolder.bind(item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // For example, a product whose category ordinal is 8 gets the sensors layout and a
        // SensorTextHolder. An ordinal with no branch below, such as 4, falls through to the
        // digital layout.
        if (viewType == 8) {
            // attachToRoot is false because the RecyclerView attaches item views itself.
            ProductListItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_sensors_product_list_item, parent, false);
            binding.getClass();
            return new SensorTextHolder(this, binding);
        }
        if (viewType == 7) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_scope_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 0) {
            IapFragmentBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_bundle_product_list_item, parent, false);
            binding.getClass();
            // Ordinal 0 uses the bundle layout with its own holder type.
            return new BundleViewHolder(this, binding);
        }
        if (viewType == 5) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_misc_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 6) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_analog_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 9) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_ttl_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 10) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_cmos_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 2) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_javascript_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 3) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_extras_product_list_item, parent, false);
            binding.getClass();
            // The extras and community layouts pass flag 1 to ProductViewHolder; every other
            // ProductViewHolder layout passes 0.
            return new ProductViewHolder(this, binding, (byte) 1);
        }
        if (viewType == 1) {
            IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_community_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 1);
        }
        // Fallback for all ordinals not matched above.
        IapBottomSheetBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.iap_digital_product_list_item, parent, false);
        binding.getClass();
        return new ProductViewHolder(this, binding, (byte) 0);
    }
}
