package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** End of the library list overlay's fade-out (kind 0): the overlay is hidden. */
public final class FadeOutListener extends AnimatorListenerAdapter {
    public final CircuitLibraryView view;
    public final byte kind;

    public FadeOutListener(CircuitLibraryView view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // 8 is View.GONE.
        view.binding.overlayView.setVisibility(8);
    }
}
