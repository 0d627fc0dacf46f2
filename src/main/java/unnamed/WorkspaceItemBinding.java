/*
 * View binding for one workspace list item that passes its nine views to the base class and tracks
 * only whether a rebind is pending. markDirty sets the flag and asks for a rebind,
 * hasPendingBindings reports whether it is set, and clearDirtyFlags resets it. Every access to
 * dirtyFlags synchronizes on this binding, so calls from different threads see the same value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.calvadex.circuitsimulator.R;

/**
 * Binding for the workspace item layout; it only tracks a dirty flag.
 */
public final class WorkspaceItemBinding extends WorkspaceItemBindingBase {

  /**
   * Long value, which is used in {@link #hasPendingBindings} and {@link #markDirty}.
   */
  public long dirtyFlags;

  public WorkspaceItemBinding(Object bindingComponent, View root,
      AppCompatImageButton workspaceItemCopy,
      AppCompatTextView workspaceItemCreated,
      AppCompatImageButton workspaceItemDelete,
      AppCompatImageButton workspaceItemEdit,
      ImageView workspaceItemFavorite,
      ConstraintLayout workspaceItemRoot,
      AppCompatImageButton workspaceItemShare,
      AppCompatImageView workspaceItemThumbnail,
      AppCompatTextView workspaceItemTitle) {
    super(bindingComponent, root, workspaceItemCopy, workspaceItemCreated, workspaceItemDelete, workspaceItemEdit, workspaceItemFavorite,
            workspaceItemRoot, workspaceItemShare, workspaceItemThumbnail, workspaceItemTitle);
  }

  @Override
  public final void clearDirtyFlags() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, and markDirty only ever stores 1.
      if (dirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void markDirty() {
    synchronized (this) {
      // The flag is set inside the lock, while requestRebind runs after the lock is released, so
      // the base class never runs it while holding this binding's monitor.
      dirtyFlags = 1;
    }
    requestRebind();
  }
  
  /**
   * Maps each item view's resource id to an index from 1 to 9, in layout order from root to
   * favorite.
   */
  public static final SparseIntArray VIEW_IDS;
  
  static {
  	VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.workspace_item_root, 1);
    VIEW_IDS.put(R.id.workspace_item_thumbnail, 2);
    VIEW_IDS.put(R.id.workspace_item_title, 3);
    VIEW_IDS.put(R.id.workspace_item_created, 4);
    VIEW_IDS.put(R.id.workspace_item_share, 5);
    VIEW_IDS.put(R.id.workspace_item_copy, 6);
    VIEW_IDS.put(R.id.workspace_item_edit, 7);
    VIEW_IDS.put(R.id.workspace_item_delete, 8);
    VIEW_IDS.put(R.id.workspace_item_favorite, 9);
  }
}
