/*
 * RecyclerView holder for SortMode rows. It records the container, icon and label styling at
 * construction so that reused rows can be restored. bindItem sets the icon and name, highlights
 * the row whose item is adapter.sortModes, and installs a click handler for that item.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

public final class ResourceViewHolder extends RecyclerView.ViewHolder {

    public final SettingsListAdapter adapter;
    public final ItemViewHolder holder;
    private final Drawable defaultBackground;
    private final ColorFilter defaultIconFilter;
    private final ColorStateList defaultLabelColors;

    public ResourceViewHolder(SettingsListAdapter adapter, ItemViewHolder holder) {
        super(holder.getRoot());
        this.adapter = adapter;
        this.holder = holder;
        // The defaults are captured before any bind changes them, so a recycled row that was
        // highlighted can return to its original look.
        this.defaultBackground = holder.container.getBackground();
        this.defaultIconFilter = holder.icon.getColorFilter();
        this.defaultLabelColors = holder.label.getTextColors();
    }

    public final void bind(Object item) {
        // Items must be SortMode; anything else throws ClassCastException.
        bindItem((SortMode) item);
    }

    public final void bindItem(SortMode item) {
        View view = this.itemView;
        holder.icon.setImageDrawable(view.getContext().getDrawable(item.resourceDrawable()));
        holder.label.setText(item.resourceName());
        // Identity comparison: only the exact instance held in adapter.sortModes is highlighted.
        if(item == adapter.sortModes) {
            holder.container.setBackgroundResource(R.color.colorAccent);
            holder.icon.setColorFilter(view.getContext().getColor(R.color.colorPrimaryLight));
            holder.label.setTextColor(view.getContext().getColor(R.color.colorPrimaryLight));
        } else {
            // Every styling change in the highlight branch is undone here, because a holder may be
            // reused after showing the selected mode.
            holder.container.setBackground(defaultBackground);
            holder.icon.setColorFilter(defaultIconFilter);
            holder.label.setTextColor(defaultLabelColors);
        }

        // A new listener is built on each bind, so a click reports the item currently shown rather
        // than one from an earlier bind.
        holder.container.setOnClickListener(new ClickHandler(adapter, item, (byte)5));
        holder.executePendingBindings();
    }
}
