/*
 * Binds the bundle row: it copies the adapter's bestseller label into the promo text, hides that
 * view when the label is null or empty, and then runs the shared product binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calvadex.circuitsimulator.R;

/** The bundle's showroom row: shows the remote "bestseller_label" above the packs when it is set. */
public final class BundleViewHolder extends ProductViewHolder {
    public final IapFragmentBinding binding;
    public final TextView promoText;

    public BundleViewHolder(ProductListAdapter adapter, IapFragmentBinding binding) {
        super(adapter, binding, (byte) 0);
        this.binding = binding;
        this.promoText = itemView.findViewById(R.id.iap_bundle_promo_text);
    }

    @Override
    public final void bindState(ShowroomItem item) {
        String label = adapter.bestsellerLabel;
        promoText.setText(label);
        // GONE also frees the view's space, so a missing label leaves no gap above the packs.
        promoText.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
        super.bindState(item);
    }
}
