/*
 * Listener for animation callbacks, with kind choosing which view to act on. b runs the start
 * step: for kinds 0 and 1 it makes R visible, and kind 1 also asks the parent view to re-apply
 * insets. c runs the end step: kinds 0 and 1 restore full alpha, and the default kind hides R and
 * dismisses the popup or refreshes insets. Every branch of c calls d(null) on the delegate's U
 * before clearing it, so U must still be set when c runs.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class VisibilityAnimationListener extends op7 {
    public final byte kind;
    public final Object target;

    public VisibilityAnimationListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((pm) target).b.R.setVisibility(0);
                return;
            case 1:
                vm delegate = (vm) target;
                delegate.R.setVisibility(0);
                // Insets are requested only when the parent is a View, since a ViewParent need not
                // be one.
                if (delegate.R.getParent() instanceof View) {
                    View view = (View) delegate.R.getParent();
                    WeakHashMap animators = rn7.a;
                    view.requestApplyInsets();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void c() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                vm delegate = ((pm) target).b;
                // Restores full opacity, so the view does not keep a partly faded alpha once the
                // animation ends.
                delegate.R.setAlpha(1.0f);
                delegate.U.d(null);
                // Cleared after d(null) has been called, so a later callback does not reach the
                // same U again.
                delegate.U = null;
                return;
            case 1:
                vm delegate2 = (vm) target;
                delegate2.R.setAlpha(1.0f);
                delegate2.U.d(null);
                delegate2.U = null;
                return;
            default:
                vm delegate3 = (vm) ((e53) target).c;
                // 8 is View.GONE, so R takes no layout space after the hide.
                delegate3.R.setVisibility(8);
                PopupWindow popupWindow = delegate3.S;
                // When a popup is present it is dismissed, and parent insets are refreshed only
                // when there is none.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (delegate3.R.getParent() instanceof View) {
                    View parent = (View) delegate3.R.getParent();
                    WeakHashMap animators = rn7.a;
                    parent.requestApplyInsets();
                }
                delegate3.R.e();
                delegate3.U.d(null);
                delegate3.U = null;
                View subDecor = delegate3.W;
                WeakHashMap animators = rn7.a;
                // Insets on W are requested in every case of this branch, after U has been
                // cleared.
                subDecor.requestApplyInsets();
                return;
        }
    }
}
