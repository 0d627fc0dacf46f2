/*
 * Holds the library list page's views: the header with its compose view, the recycler list, the
 * footer with its arrow, the empty-state layout, and an overlay with a progress bar. Each view is
 * looked up once when the binding is built.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/** View binding of view_circuit_library_list: the tabs header, the list, its footer arrow, the empty state and the overlay. */
public final class ViewCircuitLibraryListBinding {
    public final View contentView;
    public final View headerView;
    public final ComposeView composeView;
    public final RecyclerView recyclerView;
    public final View footerView;
    public final ImageView arrowView;
    public final LinearLayout emptyStateView;
    public final View overlayView;
    public final ProgressBar progressView;

    /**
     * The fields are final and filled only here. A view missing from root's tree stays null for
     * the binding's life.
     */
    public ViewCircuitLibraryListBinding(View root) {
        this.contentView = root.findViewById(R.id.content_view);
        this.headerView = root.findViewById(R.id.header_view);
        // The ComposeView is typed, so a view with this id that is not a ComposeView fails the
        // implicit cast here.
        this.composeView = root.findViewById(R.id.compose_view);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.footerView = root.findViewById(R.id.footer_view);
        this.arrowView = root.findViewById(R.id.arrow_view);
        this.emptyStateView = root.findViewById(R.id.empty_state_view);
        this.overlayView = root.findViewById(R.id.overlay_view);
        this.progressView = root.findViewById(R.id.progress_view);
    }
}
