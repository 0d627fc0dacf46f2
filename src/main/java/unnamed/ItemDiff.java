package unnamed;

import androidx.recyclerview.widget.DiffUtil;

/** Diff of the community library list (kind 3): the same circuit is the same id; its row changes with any field. */
public final class ItemDiff extends DiffUtil.ItemCallback {
    public final byte kind;

    public ItemDiff(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return ((Circuit) oldItem).getId().equals(((Circuit) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
