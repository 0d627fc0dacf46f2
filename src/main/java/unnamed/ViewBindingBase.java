package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** The standard value cell's views; a binding without variables, so a rebind only clears the dirty flag. */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final View background;
    public final TextView valueText;

    public ViewBindingBase(DataBindingComponent component, View root, View background, TextView valueText) {
        super(component, root, 0);
        this.background = background;
        this.valueText = valueText;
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
