/*
 * One RecyclerView adapter serves two lists, chosen by constructor. The SortMode constructor sets
 * mode 0 and submits every SortMode entry at once. The Context-only constructor sets mode 1 for
 * Theme items and submits nothing, so a caller must supply that list. mode then decides which
 * layout is inflated and which holder binds each item, and it cannot change afterwards.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;

import com.calvadex.circuitsimulator.R;

public final class SettingsListAdapter extends ProductListBaseAdapter {
    public final byte mode;
    /**
     * Set to Theme.DARK only by the theme constructor; remains null in sort-mode instances.
     */
    public Object selectedTheme;
    public final LayoutInflater inflater;
    /**
     * Holds the SortMode passed to the sort constructor; unset in theme mode.
     */
    public Object sortModes;

    public SettingsListAdapter(Context context, SortMode sortMode) {
        super(new ListDiffCallback((byte) 4));
        this.mode = (byte) 0;
        sortMode.getClass();
        this.sortModes = sortMode;
        this.inflater = LayoutInflater.from(context);
        submitList(CollectionsKt.toList(SortMode.getEntries()));
    }

    public SettingsListAdapter(Context context) {
        super(new ListDiffCallback((byte) 5));
        this.mode = (byte) 1;
        this.selectedTheme = Theme.DARK;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holderBase, int i) {
        // The holder cast relies on onCreateViewHolder having created the holder under the same
        // mode; getItem's result is null-checked with getClass before its cast.
        switch (this.mode) {
            case 0:
                ResourceViewHolder sortModeHolder = (ResourceViewHolder) holderBase;
                Object item = getItem(i);
                item.getClass();
                sortModeHolder.bindItem((SortMode) item);
                return;
            default:
                ThemeViewHolder themeHolder = (ThemeViewHolder) holderBase;
                Object item2 = getItem(i);
                item2.getClass();
                themeHolder.bindItem((Theme) item2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.mode) {
            case 0:
                int defaultState = ItemViewHolder.DEFAULT_STATE;
                ItemViewHolder holder = new ListItemBinding(this.inflater.inflate(R.layout.sort_mode_list_item, viewGroup, false));
                holder.getClass();
                return new ResourceViewHolder(this, holder);
            default:
                int defaultState2 = ThemeItemHolder.DEFAULT_STATE;
                ThemeItemHolder binding = new ThemeItemHolder(this.inflater.inflate(R.layout.theme_list_item, viewGroup, false));
                binding.getClass();
                return new ThemeViewHolder(this, binding);
        }
    }
}
