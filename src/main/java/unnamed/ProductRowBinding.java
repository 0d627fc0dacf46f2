package unnamed;

import android.view.View;
import android.widget.TextView;

import com.calvadex.circuitsimulator.R;

/** View binding of a showroom product row (iap_*_product_list_item): the header and the included iap_buttons. */
public class ProductRowBinding {
    public final View root;
    public final TextView header;
    public final TextView moreButton;
    public final TextView buyButton;

    public ProductRowBinding(View root) {
        this.root = root;
        this.header = root.findViewById(R.id.iap_header_content);
        this.moreButton = root.findViewById(R.id.iap_more);
        this.buyButton = root.findViewById(R.id.iap_buy);
    }
}
