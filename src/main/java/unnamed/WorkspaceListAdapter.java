/*
 * RecyclerView adapter with a diff-callback base that shows SimulationProject items. Creating a
 * holder inflates the list-item layout, collects its child views into a binding, and hands the
 * current callback to the new holder. Binding passes the item at the position to the holder, and
 * recycling tells the holder to release its state. callback is read only when a holder is created,
 * so it should be set before the list populates.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

public final class WorkspaceListAdapter extends ProductListBaseAdapter {
    public WorkspaceActions callback;
    public final LayoutInflater inflater;
    public final boolean selectable;

    public WorkspaceListAdapter(Context context, boolean selectable) {
        super(new ListDiffCallback((byte) 6));
        this.selectable = selectable;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WorkspaceItemHolder holder = (WorkspaceItemHolder) viewHolder;
        // Every item is cast to SimulationProject, so the list must hold only that type.
        Object obj = getItem(position);
        holder.bind((SimulationProject) obj);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false leaves attaching the view to the RecyclerView.
        View v = this.inflater.inflate(R.layout.workspace_list_item, viewGroup, false);
        WorkspaceItemBinding inflate = new WorkspaceItemBinding(null, v, v.findViewById(R.id.workspace_item_copy), v.findViewById(R.id.workspace_item_created),
                v.findViewById(R.id.workspace_item_delete), v.findViewById(R.id.workspace_item_edit), v.findViewById(R.id.workspace_item_favorite),
                v.findViewById(R.id.workspace_item_root), v.findViewById(R.id.workspace_item_share), v.findViewById(R.id.workspace_item_thumbnail), v.findViewById(R.id.workspace_item_title));
        return new WorkspaceItemHolder(this, inflate, this.callback);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        WorkspaceItemHolder holder = (WorkspaceItemHolder) viewHolder;
        holder.recycle();
    }
}
