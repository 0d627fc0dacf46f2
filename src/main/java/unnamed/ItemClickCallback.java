package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Triple;

/**
 * A tapped palette row goes to the listener (LauncherActionListener 3) as a ComponentSelection.
 * Kind 6: the drawer's palette; kind 8: the search dialog, which closes after a pick.
 */
public final class ItemClickCallback {
    public final SearchComponentAdapter adapter;
    public final LauncherActionListener listener;
    public final MaterialDialog dialog;
    public final byte kind;

    public ItemClickCallback(SearchComponentAdapter adapter, LauncherActionListener listener, MaterialDialog dialog, byte kind) {
        this.adapter = adapter;
        this.listener = listener;
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onItemClick(int position) {
        ListEntry entry = adapter.getItem(position);
        if (entry.getType() != ListItemType.ITEM) {
            return;
        }
        ComponentItem item = (ComponentItem) entry;
        listener.invoke(new ComponentSelection(new Triple(item.icon, item.entry.modelClass, item.entry.label), item.available));
        if (kind == 8 && !adapter.multiSelect) {
            dialog.dismiss();
        }
    }
}
