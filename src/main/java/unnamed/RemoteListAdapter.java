/*
 * RecyclerView adapter that shows Circuit items from the base adapter's differ and can add one
 * footer row after them. Item rows use RemoteItemHolder, which is bound with its Circuit and told
 * to recycle when RecyclerView recycles it. The footer row is a FooterHolder whose button click
 * goes to a ViewClickListener created over this adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

import java.util.Objects;

public final class RemoteListAdapter extends ProductListBaseAdapter {
    public final LayoutInflater inflater;
    /**
     * When true, getItemCount reserves one extra row after the list for the footer.
     */
    public boolean hasFooter;

    public Callback primaryListener;
    public Callback selectionCallback;
    public Callback secondaryListener;

    public RemoteListAdapter(Context context) {
        super(new ItemDiff((byte) 3));
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemViewType(int position) {
        // The position equal to the list size is the footer slot. With 3 items and hasFooter set,
        // the count is 4 and position 3 gets type 1. Without the footer that position is never
        // requested.
        return position == this.differ.getCurrentList().size() ? 1 : 0;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof RemoteItemHolder) ((RemoteItemHolder) holder).recycle();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders carry no data, so only item holders are bound. The item at the position
        // must be a non-null Circuit.
        if (holder instanceof RemoteItemHolder) {
            Object item = getItem(position);
            Objects.requireNonNull(item);
            ((RemoteItemHolder) holder).bind((Circuit) item);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = this.inflater;
        // Any type other than 1 gets an item row.
        if (viewType != 1) {
            RemoteItem item = RemoteItem.inflate(inflater, parent, false);
            return new RemoteItemHolder(this, item);
        }
        RemoteFooter footer = RemoteFooter.inflate(inflater, parent, false);
        FooterHolder footerHolder = new FooterHolder(Objects.requireNonNull(footer.root));
        footer.button.setOnClickListener(new ViewClickListener(this, (byte) 7));
        return footerHolder;
    }

    @Override
    public final int getItemCount() {
        // Example: 5 items give 5 rows, or 6 with the footer.
        return this.differ.getCurrentList().size() + (this.hasFooter ? 1 : 0);
    }
}
