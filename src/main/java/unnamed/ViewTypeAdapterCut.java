package unnamed;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Objects;

/** Kept out of the build: ViewTypeAdapter's view type 4221133 (a second library page); the library adapter has one page and CircuitCatalogView has no class here. */
final class ViewTypeAdapterCut {
    static RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                CircuitCatalogView catalogView = new CircuitCatalogView(Objects.requireNonNull(viewGroup.getContext()));
                catalogView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new SimpleViewHolder(catalogView);
    }
}
