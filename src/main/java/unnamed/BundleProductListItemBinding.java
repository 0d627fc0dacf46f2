package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calvadex.circuitsimulator.R;

/** View binding of iap_bundle_product_list_item: a product row with the promo text. */
public final class BundleProductListItemBinding extends ProductRowBinding {
    public final TextView promoText;

    public BundleProductListItemBinding(View root) {
        super(root);
        this.promoText = root.findViewById(R.id.iap_bundle_promo_text);
    }
}
