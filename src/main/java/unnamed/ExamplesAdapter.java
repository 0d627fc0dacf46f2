/*
 * Displays a flat list of ExampleItem rows in which headers and examples are mixed and told apart
 * only by type. ListAdapter diffs each newly submitted list on its own. onCreateViewHolder picks a
 * layout from getItemViewType, and onBindViewHolder fills it in. Taps are routed through the two
 * nullable listener fields, which are read when the click happens rather than when the row is
 * bound.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The examples list (ExamplesView): category headers (NamedParcelable, a list_item row) and
 * examples (a workspace row showing the name and the copy button; tapping the row shows it).
 */
public final class ExamplesAdapter extends ListAdapter<ExampleItem, RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_EXAMPLE = 1;

    private final LayoutInflater inflater;
    /**
     * Null until assigned; a tap that arrives while it is null is ignored.
     */
    public Function1 onCopyClickListener;
    public Function1 onShowClickListener;
    // The full list last submitted by the view, excluded items included.
    public List items = new ArrayList();

    public ExamplesAdapter(Context context) {
        // Items match only when they are the same object, so a freshly built item with an equal
        // name and path counts as a removal plus an insertion, not as a change.
        super(new DiffUtil.ItemCallback<ExampleItem>() {
            @Override
            public boolean areItemsTheSame(ExampleItem a, ExampleItem b) {
                return a == b;
            }

            @Override
            public boolean areContentsTheSame(ExampleItem a, ExampleItem b) {
                return a.getName().equals(b.getName()) && a.getBasePath().equals(b.getBasePath());
            }
        });
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Any NamedParcelable becomes a header, including a subclass that carries example fields.
        return getItem(position) instanceof NamedParcelable ? TYPE_HEADER : TYPE_EXAMPLE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.list_item, parent, false)) { };
        }
        View view = inflater.inflate(R.layout.workspace_list_item, parent, false);
        // The example row reuses the workspace project layout, so the project-only controls
        // (thumbnail, date, favorite, share, edit, delete) are hidden once, when the holder is
        // created.
        for (int id : new int[] {R.id.workspace_item_thumbnail, R.id.workspace_item_created, R.id.workspace_item_favorite,
                R.id.workspace_item_share, R.id.workspace_item_edit, R.id.workspace_item_delete}) {
            view.findViewById(id).setVisibility(View.GONE);
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExampleItem item = getItem(position);
        if (item instanceof NamedParcelable) {
            ((TextView) holder.itemView).setText(item.getName());
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.workspace_item_title)).setText(item.getName());
        // Click listeners are set again on every bind because recycled holders would otherwise
        // keep the previous item.
        holder.itemView.findViewById(R.id.workspace_item_copy).setOnClickListener(v -> {
            if (onCopyClickListener != null) onCopyClickListener.invoke(item);
        });
        holder.itemView.findViewById(R.id.workspace_item_root).setOnClickListener(v -> {
            if (onShowClickListener != null) onShowClickListener.invoke(item);
        });
    }
}
