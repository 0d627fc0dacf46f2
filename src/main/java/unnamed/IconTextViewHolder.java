/*
 * Data-binding base for a layout that holds an icon image view and a message text view. Subclasses
 * pass in the views they have already found, with a local field count of zero.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextViewHolder extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public final AppCompatImageView icon;
    public final TextView message;

    static {
        DEFAULT_FLAGS = 0;
    }

    public IconTextViewHolder(Object bindingComponent, View root, AppCompatImageView icon, TextView message) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.message = message;
    }
}
