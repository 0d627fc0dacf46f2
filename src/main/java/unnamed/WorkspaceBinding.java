/*
 * Holds the workspace page's views: a transition container, the banner, the circuit list, its
 * empty text and progress bar, and the add button layout. Each view is looked up once by id.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/** View binding of view_user_workspace: the circuit list, its empty/progress views, the banner and the add button. */
public final class WorkspaceBinding {
    public final ViewGroup transitionContainer;
    public final View bannerLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ProgressBar progressView;
    public final View addButtonLayout;

    /**
     * The fields are filled only here. An id missing from root's tree leaves its field null.
     */
    public WorkspaceBinding(View root) {
        this.transitionContainer = root.findViewById(R.id.transition_container);
        this.bannerLayout = root.findViewById(R.id.banner_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
        this.progressView = root.findViewById(R.id.progress_view);
        this.addButtonLayout = root.findViewById(R.id.add_button_layout);
    }
}
