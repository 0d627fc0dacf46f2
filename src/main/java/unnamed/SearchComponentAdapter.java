/*
 * Backs a RecyclerView with two lists. items is kept as given, while shown is the filtered copy
 * that every position, count and view type refers to. filter rebuilds shown from items and redraws
 * the list. onCreateViewHolder picks a layout from the entry type's ordinal, and onBindViewHolder
 * fills either a header's title or an item's icon, name and dimming.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.calvadex.circuitsimulator.R;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The component palette (HeaderItem and ComponentItem rows): the drawer's list and the search
 * dialog's. items is the whole list; filter shows the components whose name holds the text.
 */
public final class SearchComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<ListEntry> items;
    public final boolean multiSelect;
    public final List<ListEntry> shown;

    public SearchComponentAdapter(Context context, List items, boolean multiSelect) {
        this.context = context;
        this.items = items;
        this.multiSelect = multiSelect;
        // Everything is shown at first. shown is a separate list, so clearing it in filter leaves
        // items intact.
        this.shown = new ArrayList<ListEntry>(items);
    }

    public ListEntry getItem(int position) {
        return shown.get(position);
    }

    public void filter(String text) {
        String query = text.trim().toLowerCase(Locale.getDefault());
        shown.clear();
        for (ListEntry entry : items) {
            // A blank or all-space query keeps every entry, headers included. Any other query
            // drops all headers and keeps items whose label contains it, ignoring case: " LED "
            // becomes "led" and matches "Red LED".
            if (query.isEmpty() || entry.getType() == ListItemType.ITEM
                    && ((ComponentItem) entry).entry.label.toLowerCase(Locale.getDefault()).contains(query)) {
                shown.add(entry);
            }
        }
        // The filtered set can change in any way, so the whole list is refreshed rather than
        // individual rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shown.get(position).getType().ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types are ListItemType ordinals, so every type other than HEADER gets the item
        // layout.
        int layout = viewType == ListItemType.HEADER.ordinal() ? R.layout.component_palette_header : R.layout.component_palette_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListEntry entry = shown.get(position);
        if (entry.getType() == ListItemType.HEADER) {
            ((TextView) holder.itemView).setText(((HeaderItem) entry).title);
            return;
        }
        ComponentItem item = (ComponentItem) entry;
        ((ImageView) holder.itemView.findViewById(R.id.palette_item_icon)).setImageResource(item.icon);
        ((TextView) holder.itemView.findViewById(R.id.palette_item_name)).setText(item.entry.label);
        // A locked component stays tappable (the pick checks again) but is shown dimmed.
        holder.itemView.setAlpha(item.available ? 1.0f : 0.4f);
    }
}
