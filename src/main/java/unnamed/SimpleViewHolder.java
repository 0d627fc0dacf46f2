package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of one whole page view (ViewTypeAdapter). */
public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }

    public final int getBoundPosition() {
        return getLayoutPosition();
    }
}
