package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A showroom product row: "more" goes to the adapter's selectionListener, "buy" (with the price) to
 * its buyListener. Kind 1 rows (community, extras) are not sold on their own and show no buy button.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductListAdapter adapter;
    public final ProductRowBinding rowBinding;
    public final byte kind;

    public ProductViewHolder(ProductListAdapter adapter, ProductRowBinding binding, byte kind) {
        super(binding.root);
        this.adapter = adapter;
        this.rowBinding = binding;
        this.kind = kind;
    }

    public void bind(Object item) {
        bindState((ShowroomItem) item);
    }

    public void bindState(ShowroomItem item) {
        PackItem product = item.product;
        rowBinding.moreButton.setOnClickListener(new ButtonClickListener(adapter, item, (byte) 1));
        rowBinding.buyButton.setOnClickListener(new ButtonClickListener(adapter, item, (byte) 0));
        rowBinding.buyButton.setVisibility(kind == 1 ? View.GONE : View.VISIBLE);
        if (!product.getPrice().isEmpty()) rowBinding.buyButton.setText(product.getPrice());
        // An owned pack can't be bought again
        rowBinding.buyButton.setEnabled(!product.isPurchased());
    }
}
