package unnamed;

import android.view.View;

/** The bundle's showroom row: shows the remote "bestseller_label" above the packs when it is set. */
public final class BundleViewHolder extends ProductViewHolder {
    public final BundleProductListItemBinding binding;

    public BundleViewHolder(ProductListAdapter adapter, BundleProductListItemBinding binding) {
        super(adapter, binding, (byte) 0);
        this.binding = binding;
    }

    @Override
    public final void bindState(ShowroomItem item) {
        String label = adapter.bestsellerLabel;
        binding.promoText.setText(label);
        binding.promoText.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        super.bindState(item);
    }
}
