package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

/** Palette grid spans: a section header takes the whole row, a component one cell. */
public final class BlockSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final SearchComponentAdapter adapter;
    public final GridLayoutManager manager;

    public BlockSpanLookup(SearchComponentAdapter adapter, GridLayoutManager manager) {
        this.adapter = adapter;
        this.manager = manager;
    }

    @Override
    public int getSpanSize(int position) {
        return adapter.getItem(position).getType() == ListItemType.HEADER ? manager.getSpanCount() : 1;
    }
}
