/*
 * Data binding base that holds one item's container, icon and label views, handed in by the
 * generated binding code.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewHolder extends ViewDataBinding {
    /**
     * Set in the static block rather than the declaration, so it is not a compile-time constant
     * and is not inlined.
     */
    public static final int DEFAULT_STATE;

    public final LinearLayout container;
    public final ImageView icon;
    public final AppCompatTextView label;

    static {
        DEFAULT_STATE = 0;
    }

    public ItemViewHolder(Object dataBinding, View root, ImageView icon, LinearLayout container, AppCompatTextView label) {
        // The 0 is ViewDataBinding's local field count.
        super(dataBinding, root, 0);
        this.container = container;
        this.icon = icon;
        this.label = label;
    }
}
