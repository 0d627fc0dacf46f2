package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Diff of the list adapters by kind: 2 = showroom rows (the same pack is the same product id; its row
 * changes with the price or the purchase state); other kinds (4, 5: theme and sort-mode choices) compare
 * the items themselves.
 */
public final class ListDiffCallback extends DiffUtil.ItemCallback {
    public final byte kind;

    public ListDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (kind != 2) return oldItem.equals(newItem);
        PackItem a = ((ShowroomItem) oldItem).product, b = ((ShowroomItem) newItem).product;
        return a.getCategory() == b.getCategory() && a.getProductId().equals(b.getProductId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        if (kind != 2) return oldItem.equals(newItem);
        PackItem a = ((ShowroomItem) oldItem).product, b = ((ShowroomItem) newItem).product;
        return a.isPurchased() == b.isPurchased() && a.getState() == b.getState() && Objects.equals(a.getPrice(), b.getPrice());
    }
}
