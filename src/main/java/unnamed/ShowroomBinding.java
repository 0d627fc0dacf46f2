package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/** View binding of view_iap_showroom: the product list and the placeholder shown while it is empty. */
public final class ShowroomBinding {
    public final RecyclerView productList;
    public final View placeholder;
    public final ImageView arrowIcon;

    public ShowroomBinding(View root) {
        this.productList = root.findViewById(R.id.product_list);
        this.placeholder = root.findViewById(R.id.placeholder);
        this.arrowIcon = root.findViewById(R.id.arrow_icon);
    }
}
