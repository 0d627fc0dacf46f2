package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.calvadex.circuitsimulator.R;

/**
 * Chooses a row layout and holder per product category. The view type is the category ordinal, so
 * the numbers in onCreateViewHolder must follow the category enum order.
 */
public final class ProductListAdapter extends ProductListBaseAdapter {
    public ProductActionListener primaryActionListener;
    public ProductActionListener secondaryActionListener;
    public final boolean isCompact;
    public final LayoutInflater inflater;

    public ProductListAdapter(Context context, boolean isCompact) {
        super(new ProductDiffCallback((byte) 2));
        this.isCompact = isCompact;
        this.inflater = LayoutInflater.from(context);
    }

    // The view type is the ordinal of the product's category
    @Override
    public final int getItemViewType(int position) {
        // Reordering or inserting category constants changes these numbers and breaks the mapping
        // in onCreateViewHolder.
        return ((ShowroomItem) getItem(position)).product.getCategory().ordinal();
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        ProductHolder productHolder = (ProductHolder) holder;
        Object item = getItem(position);
        // getClass() acts as a null check: a null item, or a null binding below, throws
        // NullPointerException before reaching the holder.
        item.getClass();
        productHolder.bind(item);
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = this.inflater;
        // Type 8 is the only one given a SensorTextHolder, and type 0 the only one given a
        // BundleViewHolder.
        if (viewType == 8) {
            ProductListItemBinding binding = (ProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_sensors_product_list_item, parent, false);
            binding.getClass();
            return new SensorTextHolder(this, binding);
        }
        if (viewType == 7) {
            ScopeProductListItemBinding binding = (ScopeProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_scope_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 0) {
            BundleProductListItemBinding binding = (BundleProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_bundle_product_list_item, parent, false);
            binding.getClass();
            return new BundleViewHolder(this, binding);
        }
        if (viewType == 5) {
            MiscProductListItemBinding binding = (MiscProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_misc_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 6) {
            AnalogProductListItemBinding binding = (AnalogProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_analog_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 9) {
            TtlProductListItemBinding binding = (TtlProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_ttl_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 10) {
            CmosProductListItemBinding binding = (CmosProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_cmos_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 2) {
            JavascriptProductListItemBinding binding = (JavascriptProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_javascript_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 0);
        }
        if (viewType == 3) {
            ExtrasProductListItemBinding binding = (ExtrasProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_extras_product_list_item, parent, false);
            binding.getClass();
            // Types 3 and 1 pass byte 1 to ProductViewHolder; every other ProductViewHolder here
            // gets byte 0.
            return new ProductViewHolder(this, binding, (byte) 1);
        }
        if (viewType == 1) {
            CommunityProductListItemBinding binding = (CommunityProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_community_product_list_item, parent, false);
            binding.getClass();
            return new ProductViewHolder(this, binding, (byte) 1);
        }
        // Any type not matched above, including a newly added category, falls through to the
        // digital layout.
        DigitalProductListItemBinding binding = (DigitalProductListItemBinding) BindingInflater.inflate(layoutInflater, R.layout.iap_digital_product_list_item, parent, false);
        binding.getClass();
        return new ProductViewHolder(this, binding, (byte) 0);
    }
}
