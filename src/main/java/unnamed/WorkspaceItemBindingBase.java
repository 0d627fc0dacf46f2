/*
 * Gives the workspace row layout's views to a data binding that has no variables and no observed
 * fields. Rebinding only clears the dirty flags that the subclass keeps. The constructor takes the
 * nine row views so they are held as final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** The workspace item layout's views; a binding without variables, so a rebind only clears the dirty flag. */
public abstract class WorkspaceItemBindingBase extends ViewDataBinding {
    public final AppCompatImageButton workspaceItemCopy;
    public final AppCompatTextView workspaceItemCreated;
    public final AppCompatImageButton workspaceItemDelete;
    public final AppCompatImageButton workspaceItemEdit;
    public final ImageView workspaceItemFavorite;
    public final ConstraintLayout workspaceItemRoot;
    public final AppCompatImageButton workspaceItemShare;
    public final AppCompatImageView workspaceItemThumbnail;
    public final AppCompatTextView workspaceItemTitle;

    public WorkspaceItemBindingBase(Object bindingComponent, View root, AppCompatImageButton workspaceItemCopy,
            AppCompatTextView workspaceItemCreated, AppCompatImageButton workspaceItemDelete, AppCompatImageButton workspaceItemEdit,
            ImageView workspaceItemFavorite, ConstraintLayout workspaceItemRoot, AppCompatImageButton workspaceItemShare,
            AppCompatImageView workspaceItemThumbnail, AppCompatTextView workspaceItemTitle) {
        // The 0 declares no observable fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        this.workspaceItemCopy = workspaceItemCopy;
        this.workspaceItemCreated = workspaceItemCreated;
        this.workspaceItemDelete = workspaceItemDelete;
        this.workspaceItemEdit = workspaceItemEdit;
        this.workspaceItemFavorite = workspaceItemFavorite;
        this.workspaceItemRoot = workspaceItemRoot;
        this.workspaceItemShare = workspaceItemShare;
        this.workspaceItemThumbnail = workspaceItemThumbnail;
        this.workspaceItemTitle = workspaceItemTitle;
    }

    /**
     * Called from executeBindings, so a pending rebind does nothing but reset the flags.
     */
    public abstract void clearDirtyFlags();

    /**
     * Called from invalidateAll; what it sets is left to the subclass.
     */
    public abstract void markDirty();

    @Override
    protected void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever taken as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }
}
