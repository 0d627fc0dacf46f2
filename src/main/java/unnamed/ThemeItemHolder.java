package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Binding of the theme choice row (theme_list_item): container, preview and label. */
public abstract class ThemeItemHolder extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final LinearLayout container;
    public final ImageView preview;
    public final AppCompatTextView label;

    public ThemeItemHolder(Object dataBinding, View root, LinearLayout container, ImageView preview, AppCompatTextView label) {
        super(dataBinding, root, 0);
        this.container = container;
        this.preview = preview;
        this.label = label;
    }
}
