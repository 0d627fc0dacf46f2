/*
 * Holds the inflated footer row and its one button, looked up once by id so callers reach it
 * without searching again.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.calvadex.circuitsimulator.R;

/** View binding of remote_list_footer (the row after the last circuit, one button). */
public final class RemoteFooter {
    public final View root;
    public final Button button;

    public RemoteFooter(View root) {
        this.root = root;
        this.button = root.findViewById(R.id.button);
    }

    /**
     * With attach true, LayoutInflater returns the parent instead of the new row, so root would
     * then be the parent.
     */
    public static RemoteFooter inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new RemoteFooter(inflater.inflate(R.layout.remote_list_footer, parent, attach));
    }
}
