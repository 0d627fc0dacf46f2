package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The showroom product rows' views (iap_*_product_list_item, the data binding's generated base): the header; the
 * rows bind no variables.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final View header;

    public BindingBase(Object bindingComponent, View root, View header) {
        super(bindingComponent, root, 0);
        this.header = header;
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
