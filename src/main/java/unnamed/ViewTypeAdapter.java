/*
 * RecyclerView adapter whose viewType byte picks one of two page sets: mode 0 shows five full-size
 * pages, and any other mode shows a single library page. getItemViewType maps each position to a
 * constant, and onCreateViewHolder builds the view for that constant. Binding and recycling record
 * or clear the holder's view in viewsById, so getView can return the live page for a position.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Maps a bound position to its current view. Recycled positions keep their key with a null
     * value, so getView returns null for pages that are not bound now or were never bound.
     */
    public LinkedHashMap viewsById = new LinkedHashMap();
    public final byte viewType;

    public ViewTypeAdapter(byte b) {
        super();
        this.viewType = b;
    }

    @Override
    public final int getItemCount() {
        // Mode 0 has five pages; any other mode has one, so only position 0 is ever requested
        // there.
        switch (this.viewType) {
            case 0:
                return 5;
            default:
                return 1;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                // Mode 0 mapping: position 0 gives 4623764 (WorkspaceFragment), 1 gives 4331123
                // (ExamplesView), 2 gives 8999923 (LibraryHostView), 3 gives 4331222 (the default
                // ShowroomView case), and 4 gives 634953656 (ComposeView).
                return i != 0 ? i != 1 ? i != 2 ? i != 3 ? 634953656 : 4331222 : 8999923 : 4331123 : 4623764;
            default:
                return i == 0 ? 4331188 : 4221133;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int i) {
        switch (this.viewType) {
            case 0:
                SimpleViewHolder viewHolder = (SimpleViewHolder) itemViewHolder;
                View view = viewHolder.itemView;
                // Only records the view under its bound position for getView; nothing in the view
                // is updated here.
                this.viewsById.put(viewHolder.getBoundPosition(), view);
                return;
            default:
                SimpleViewHolder viewHolder2 = (SimpleViewHolder) itemViewHolder;
                View view2 = viewHolder2.itemView;
                this.viewsById.put(viewHolder2.getBoundPosition(), view2);
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Every case below returns, so control never falls through into the outer default.
                switch (i) {
                    case 634953656:
                        // Like every page here, this view gets layout params of -1, -1, which is
                        // MATCH_PARENT in both directions.
                        ComposeView composeView = new ComposeView(Objects.requireNonNull(viewGroup.getContext()), null, 0);
                        composeView.setContent(ComposeContents.placeholder);
                        composeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        return new SimpleViewHolder(composeView);
                    case 4331123:
                        ExamplesView examplesView = new ExamplesView(Objects.requireNonNull(viewGroup.getContext()));
                        examplesView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        return new SimpleViewHolder(examplesView);
                    case 4623764:
                        WorkspaceFragment workspaceView = new WorkspaceFragment(Objects.requireNonNull(viewGroup.getContext()));
                        workspaceView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        return new SimpleViewHolder(workspaceView);
                    case 8999923:
                        LibraryHostView libraryHostView = new LibraryHostView(Objects.requireNonNull(viewGroup.getContext()));
                        libraryHostView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        return new SimpleViewHolder(libraryHostView);
                    // Reached for 4331222 and for any other unlisted type in mode 0.
                    default:
                        View showroomView;
                        try {
                            showroomView = new ShowroomView(Objects.requireNonNull(viewGroup.getContext()));
                        } catch (Exception e) {
                            // The add-ons are built on the billing repository, which needs the hidden purchase data
                            // (README): the page says they can't load, and the host and its other tabs go on.
                            TextView unavailable = new TextView(viewGroup.getContext());
                            unavailable.setGravity(Gravity.CENTER);
                            unavailable.setText(R.string.showroom_unavailable);
                            showroomView = unavailable;
                        }
                        // Whichever view was built, the page or the fallback text, fills the
                        // parent.
                        showroomView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                        return new SimpleViewHolder(showroomView);
                }
            default:
                // One page (getItemCount), so 4331188 only; the 4221133 branch is in ViewTypeAdapterCut.
                    CircuitLibraryView circuitLibraryView = new CircuitLibraryView(Objects.requireNonNull(viewGroup.getContext()));
                    circuitLibraryView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                    return new SimpleViewHolder(circuitLibraryView);
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder itemViewHolder) {
        switch (this.viewType) {
            case 0:
                SimpleViewHolder viewHolder = (SimpleViewHolder) itemViewHolder;
                if (viewHolder != null) {
                    // Stores null instead of removing the key, so getView returns null for this
                    // position until it is bound again; a null holder reaches throw null.
                    this.viewsById.put(viewHolder.getBoundPosition(), null);
                    return;
                }
                throw null;
            default:
                SimpleViewHolder viewHolder2 = (SimpleViewHolder) itemViewHolder;
                if (viewHolder2 != null) {
                    this.viewsById.put(viewHolder2.getBoundPosition(), null);
                    return;
                }
                throw null;
        }
    }

    public final View getView(int i) {
        switch (this.viewType) {
            case 0:
                // Both modes read the same map; a missing or recycled position yields null.
                return (View) this.viewsById.get(Integer.valueOf(i));
            default:
                return (View) this.viewsById.get(Integer.valueOf(i));
        }
    }
}
