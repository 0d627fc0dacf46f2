package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.calvadex.circuitsimulator.R;

/** Binding of the theme choice row (theme_list_item): container, preview and label, made from the inflated row; it has no variables to bind. */
public final class ThemeItemHolder extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final LinearLayout container;
    public final ImageView preview;
    public final AppCompatTextView label;

    public ThemeItemHolder(View root) {
        super(null, root, 0);
        this.container = root.findViewById(R.id.container);
        this.preview = root.findViewById(R.id.preview);
        this.label = root.findViewById(R.id.label);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
