/*
 * Binds one theme row: the enum's name as label, an icon chosen by the theme's position, and a
 * highlight for the adapter's selectedTheme. Rows are recycled, so the constructor keeps the row's
 * own background and label colors. An unselected bind restores them, undoing a highlight left by
 * an earlier item. Each bind installs a fresh ClickHandler carrying the adapter, the theme and
 * kind 5.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/** A theme choice row; the adapter's selectedTheme gets the accent background, a click goes through ClickHandler. */
public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final SettingsListAdapter adapter;
    public final ThemeItemHolder binding;
    private final Drawable defaultBackground;
    private final ColorStateList defaultLabelColors;

    public ThemeViewHolder(SettingsListAdapter adapter, ThemeItemHolder binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // These are read once, before any bind changes them. Reading them later could capture the
        // accent highlight instead of the row's own look.
        this.defaultBackground = binding.container.getBackground();
        this.defaultLabelColors = binding.label.getTextColors();
    }

    public final void bindItem(Theme item) {
        binding.label.setText(item.name());
        // The lookup is by ordinal, so themeItems must list its entries in Theme declaration
        // order: DARK at 0, LIGHT at 1.
        binding.icon.setImageResource(SettingsScreensKt.themeItems.get(item.ordinal()).iconRes);
        if (item == adapter.selectedTheme) {
            binding.container.setBackgroundResource(R.color.colorAccent);
            binding.label.setTextColor(itemView.getContext().getColor(R.color.colorPrimaryLight));
        } else {
            binding.container.setBackground(defaultBackground);
            binding.label.setTextColor(defaultLabelColors);
        }
        binding.container.setOnClickListener(new ClickHandler(adapter, item, (byte) 5));
        binding.executePendingBindings();
    }
}
