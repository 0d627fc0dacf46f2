package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Hides a floating button while its list scrolls down and shows it again when it scrolls up. */
public final class ViewVisibilityObserver extends RecyclerView.OnScrollListener {
    public final View target;

    public ViewVisibilityObserver(View target) {
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            target.animate().alpha(0f).withEndAction(() -> target.setVisibility(View.INVISIBLE)).start();
        } else if (dy < 0) {
            show();
        }
    }

    public void show() {
        target.setVisibility(View.VISIBLE);
        target.animate().alpha(1f).start();
    }
}
