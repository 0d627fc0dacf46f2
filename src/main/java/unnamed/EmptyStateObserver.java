package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Shows the library list's empty state while its adapter holds no rows (registered on the list's adapter). */
public final class EmptyStateObserver extends RecyclerView.AdapterDataObserver {
    public final View emptyView;
    public RecyclerView.Adapter adapter;

    public EmptyStateObserver(View emptyView) {
        this.emptyView = emptyView;
    }

    public final void register(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(this);
    }

    @Override
    public final void onChanged() {
        // 0 is View.VISIBLE, 8 is View.GONE.
        emptyView.setVisibility(adapter.getItemCount() == 0 ? 0 : 8);
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
