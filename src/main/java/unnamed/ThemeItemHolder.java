package unnamed;

import android.view.View;

/** Binding of the theme choice row (theme_list_item): container, preview (icon) and label. */
public final class ThemeItemHolder extends ListItemBinding {
    public ThemeItemHolder(View root) {
        super(root);
    }
}
