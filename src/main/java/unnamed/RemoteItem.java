/*
 * Holds an inflated community row together with its thumbnail and two text views, each looked up
 * once by id at construction. inflate builds the row from its layout and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvadex.circuitsimulator.R;

/** View binding of remote_list_item (a community library row). */
public final class RemoteItem {
    public final View root;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView subtitle;

    public RemoteItem(View root) {
        this.root = root;
        this.thumbnail = root.findViewById(R.id.remote_item_thumbnail);
        this.title = root.findViewById(R.id.remote_item_title);
        this.subtitle = root.findViewById(R.id.remote_item_subtitle);
    }

    /**
     * Pass attach as false to keep root as the row itself, because with true LayoutInflater
     * returns the parent.
     */
    public static RemoteItem inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RemoteItem(inflater.inflate(R.layout.remote_list_item, parent, attach));
    }
}
