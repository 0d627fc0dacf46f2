package unnamed;

import android.view.View;

import com.calvadex.circuitsimulator.R;

/** The binding of a sort-mode or theme row (sort_mode_list_item, theme_list_item), made from the inflated row: it has no variables to bind. */
public class ListItemBinding extends ItemViewHolder {
    public ListItemBinding(View root) {
        super(null, root, root.findViewById(R.id.icon), root.findViewById(R.id.container), root.findViewById(R.id.label));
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
