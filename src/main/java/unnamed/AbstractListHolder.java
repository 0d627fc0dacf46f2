/*
 * Data-binding holder that exposes a frame layout, a linear container, a recycler list and a
 * progress spinner as final fields. The constructor sets each one once.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractListHolder extends ViewDataBinding {
    /**
     * Always zero, assigned in the static block below.
     */
    public static final int DEFAULT_VALUE;
    public final FrameLayout FrameContainer;
    public final LinearLayoutCompat linearContainer;
    public final RecyclerView recyclerList;
    public final ProgressBar progressSpinner;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractListHolder(Object bindingComponent, View view, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, RecyclerView recyclerView, ProgressBar progressBar) {
        // Zero is the local field count given to ViewDataBinding, so this holder tracks no
        // observable fields itself.
        super(bindingComponent, view, 0);
        this.FrameContainer = frameLayout;
        this.linearContainer = linearLayoutCompat;
        this.recyclerList = recyclerView;
        this.progressSpinner = progressBar;
    }
}
