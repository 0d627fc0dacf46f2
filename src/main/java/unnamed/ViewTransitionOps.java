/*
 * Adapts view operations for transitions by delegating each call to one platform method. Alpha and
 * visibility go through the transition-specific setters, which are kept apart from the view's
 * regular alpha and visibility. Bounds are set in a single call, and matrices are converted
 * between local and global coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionOps extends ViewTransitionBase {

    @Override
    public void setAlpha(final View view, final float alpha) {
        view.setTransitionAlpha(alpha);
    }

    @Override
    public void setBounds(final View view, final int l, final int t, final int r, final int b) {
        view.setLeftTopRightBottom(l, t, r, b);
    }

    @Override
    public float getAlpha(final View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public void setVisibility(final View view, final int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public void transformToGlobal(final View view, final Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public void transformToLocal(final ViewGroup group, final Matrix matrix) {
        group.transformMatrixToLocal(matrix);
    }
}
