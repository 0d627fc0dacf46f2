package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvadex.circuitsimulator.R;

/** View binding of view_circuit_examples: the examples list and the text shown while it is empty. */
public final class ExamplesBinding {
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    public ExamplesBinding(View root) {
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.emptyView = root.findViewById(R.id.empty_view);
    }
}
