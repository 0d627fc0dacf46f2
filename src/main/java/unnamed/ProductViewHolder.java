package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/**
 * A showroom product row: "more" goes to the adapter's selectionListener, "buy" (with the price) to
 * its buyListener. Kind 1 rows (community, extras) are not sold on their own and show no buy button.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final ViewDataBinding rowBinding;
    public final TextView moreButton;
    public final TextView buyButton;
    public final byte kind;

    /** binding is a product row's (BindingBase); its buttons are those of the iap_buttons it includes (IapBinding). */
    public ProductViewHolder(ProductListAdapter adapter, ViewDataBinding binding, byte kind) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.rowBinding = binding;
        this.moreButton = itemView.findViewById(R.id.iap_more);
        this.buyButton = itemView.findViewById(R.id.iap_buy);
        this.kind = kind;
    }

    public void bind(Object item) {
        bindState((ShowroomItem) item);
    }

    public void bindState(ShowroomItem item) {
        PackItem product = item.product;
        moreButton.setOnClickListener(new ButtonClickListener(adapter, item, (byte) 1));
        buyButton.setOnClickListener(new ButtonClickListener(adapter, item, (byte) 0));
        buyButton.setVisibility(kind == 1 ? View.GONE : View.VISIBLE);
        if (!product.getPrice().isEmpty()) buyButton.setText(product.getPrice());
        // An owned pack can't be bought again
        buyButton.setEnabled(!product.isPurchased());
    }
}
