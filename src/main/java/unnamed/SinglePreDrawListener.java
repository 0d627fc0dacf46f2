/*
 * Runs an action once, on the next pre-draw pass of a view, and then unregisters itself from both
 * the pre-draw and attach-state callbacks. The stored observer is replaced on attach, because a
 * view's ViewTreeObserver can change. When the stored observer is no longer alive, removal goes
 * through the view's current observer instead.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SinglePreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final Runnable onDrawAction;
    public ViewTreeObserver observer;
    public final View view;

    public SinglePreDrawListener(View view, Runnable onDrawAction) {
        this.view = view;
        this.observer = view.getViewTreeObserver();
        this.onDrawAction = onDrawAction;
    }

    @Override
    public final boolean onPreDraw() {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.onDrawAction.run();
        // Returning true lets the current draw pass proceed.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View attachedView) {
        this.observer = attachedView.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View detachedView) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
