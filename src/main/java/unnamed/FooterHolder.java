package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of the library list's footer row. */
public final class FooterHolder extends RecyclerView.ViewHolder {
    public FooterHolder(View view) {
        super(view);
    }
}
