/*
 * Applies a view's final visibility around an animation and a scene transition. Parent layout is
 * suppressed from construction until the animation ends. At that end the view takes
 * finalVisibility unless the animation was canceled. A reverse start makes the view visible (0 is
 * View.VISIBLE). Transition pause and resume switch between the final and visible states and
 * toggle suppression. All suppression changes go through setSuppressLayout, which acts on the
 * parent captured in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public final class VisibilityFadeListener extends AnimatorListenerAdapter implements TransitionObserver {
    /**
     * Current suppression state, so that setSuppressLayout forwards only real changes.
     */
    public boolean suppressLayout;
    public final View view;
    public final int finalVisibility;
    public final boolean suppressParentLayout;
    public final ViewGroup parent;
    /**
     * Set on cancel. After that, end and pause callbacks leave the view's visibility alone but
     * still release suppression.
     */
    public boolean canceled;

    public VisibilityFadeListener(View view, int visibilityFinal) {
        this.canceled = false;
        this.view = view;
        this.finalVisibility = visibilityFinal;
        // The parent is read once here. With no parent, invalidation and suppression are skipped
        // from then on.
        this.parent = (ViewGroup)view.getParent();
        this.suppressParentLayout = true;
        this.setSuppressLayout(true);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean reverse) {
        // Only a forward end applies the final visibility and releases suppression; a reverse end
        // changes nothing.
        if(!reverse) {
            if(!this.canceled) {
                ViewHelper.setTransitionVisibility(this.view, this.finalVisibility);
                if(this.parent != null) {
                    this.parent.invalidate();
                }
            }

            this.setSuppressLayout(false);
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean reverse) {
        // A reverse start makes the view visible before it plays back, and redraws the parent.
        if(reverse) {
            ViewHelper.setTransitionVisibility(this.view, 0);
            if(this.parent != null) {
                this.parent.invalidate();
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The one-argument end behaves like a forward end of the two-argument form.
        if(!this.canceled) {
            ViewHelper.setTransitionVisibility(this.view, this.finalVisibility);
            if(this.parent != null) {
                this.parent.invalidate();
            }
        }

        this.setSuppressLayout(false);
    }

    @Override
    public final void onTransitionStart(SceneTransition transition) {
        // Removes itself from the transition as soon as that transition starts.
        transition.removeObserver(this);
    }

    @Override
    public final void onTransitionEnd(SceneTransition transition) {
    }

    @Override
    public final void onTransitionCancel(SceneTransition transition) {
    }

    @Override
    public final void onTransitionPause() {
        this.setSuppressLayout(false);
        if(!this.canceled) {
            ViewHelper.setTransitionVisibility(this.view, this.finalVisibility);
        }
    }

    @Override
    public final void onTransitionResume() {
        this.setSuppressLayout(true);
        if(!this.canceled) {
            ViewHelper.setTransitionVisibility(this.view, 0);
        }
    }

    /**
     * Does nothing when the value is unchanged or there is no parent. suppressParentLayout is true
     * for every instance, so that check never blocks. The flag is stored only when the parent call
     * is made, so without a parent suppressLayout stays false.
     */
    public final void setSuppressLayout(boolean suppress) {
        if(this.suppressParentLayout) {
            if(this.suppressLayout != suppress) {
                ViewGroup parentView = this.parent;
                if(parentView != null) {
                    this.suppressLayout = suppress;
                    s93.U(parentView, suppress);
                }
            }
        }
    }
}
