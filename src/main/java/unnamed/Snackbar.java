/*
 * Builds and schedules a snackbar. make walks up from a view to find a parent, inflates a content
 * layout picked from the theme's snackbar styles, and sets the message. updateTimeout then hands
 * the bar's callback to the shared BatchRunner, which keeps one current and one next record and
 * guards both with its lock. The accessibility manager fetched in the constructor is used to
 * adjust the display time on API 29 and above.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.calvadex.circuitsimulator.R;

public final class Snackbar extends BaseBar {
    /**
     * Order matters: make reads the button style at index 0 and the text view style at index 1.
     */
    public static final int[] STYLE_ATTRS = new int[]{R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final AccessibilityManager accessibilityManager;

    public Snackbar(
            Context context,
            ViewGroup parent,
            SnackbarContentLayout content,
            SnackbarContentLayout snackbarView) {
        super(context, parent, content, snackbarView);
        accessibilityManager =
                (AccessibilityManager) parent.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public static Snackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = null;
        // Stops at the first CoordinatorLayout, or at the FrameLayout whose id is
        // android.R.id.content. Any other FrameLayout is remembered as a fallback, and a higher
        // one replaces a lower one. Example: a view inside FrameLayout A inside FrameLayout B,
        // with nothing suitable above, ends with B as parent.
        do {
            if (view instanceof CoordinatorLayout) {
                // We've found a CoordinatorLayout, use it
                parent = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    // If we've hit the decor content view, then we didn't find a CoL in the
                    // hierarchy, so use it.
                    parent = (ViewGroup) view;
                    break;
                }

                // It's not the content view but we'll use it as our fallback
                parent = (ViewGroup) view;
            }

            if (view != null) {
                // Else, we will loop and crawl up the view hierarchy and try to find a parent
                ViewParent viewParent = view.getParent();
                // The walk ends when the parent is not a View, as at the top of the hierarchy.
                view = viewParent instanceof View ? (View) viewParent : null;
            }
        } while (view != null);

        // make returns null only if fail returns normally.
        if (parent == null) {
            Preconditions.fail("No suitable parent found from the given view. Please provide a valid view.");
            return null;
        }

        final Context context = parent.getContext();
        final LayoutInflater inflater = LayoutInflater.from(context);
        final TypedArray styledAttrs = context.obtainStyledAttributes(STYLE_ATTRS);
        // A value of -1 means the theme does not define that style.
        final int snackbarButtonStyleResId = styledAttrs.getResourceId(/* index= */ 0, /* defValue= */ -1);
        final int snackbarTextViewStyleResId = styledAttrs.getResourceId(/* index= */ 1, /* defValue= */ -1);

        styledAttrs.recycle();
        // The newer content layout is used only when both styles are present; if either is
        // missing, the older design layout is inflated.
        final boolean isContentViewWithButton = (snackbarButtonStyleResId != -1 && snackbarTextViewStyleResId != -1);
        final SnackbarContentLayout content =
                (SnackbarContentLayout) inflater.inflate(
                        isContentViewWithButton
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include,
                        parent,
                        /* attachToRoot= */ false);

        // The parent only supplies layout params during inflation; the content is not attached to
        // it there. The same content object is passed as both content and view.
        Snackbar instance = new Snackbar(context, parent, content, content);
        ((SnackbarContentLayout) instance.contentView.getChildAt(0)).getMessageView().setText(text);
        // This stored duration is what updateTimeout reads and adjusts.
        instance.duration = duration;
        return instance;
    }

    /**
     * Registers or updates this bar with the shared manager, using a duration that may be adjusted
     * for accessibility.
     */
    public final void updateTimeout() {
        BatchRunner manager = BatchRunner.getInstance();

        final int duration = this.duration;
        // A duration of -2 passes through unchanged. Other durations go through
        // AccessibilityTimeouts.recommendedTimeout on API 29 and later, and are used as-is on
        // older releases.
        final int userSetTimeout = duration == -2
                ? -2
                : (Build.VERSION.SDK_INT >= 29 ? AccessibilityTimeouts.recommendedTimeout(accessibilityManager, duration) : duration);

        final SnackbarCallback snackbarCallback = this.callback;

        // Every read and write of current and next below happens under this lock, so the
        // check-then-update steps cannot interleave.
        synchronized (manager.lock) {
            if (manager.isCurrent(snackbarCallback)) {
                // Update the duration of the shown record and re-schedule its timeout.
                SnackbarRecord current = (SnackbarRecord) manager.current;
                current.duration = userSetTimeout;
                ((Handler) manager.handler).removeCallbacksAndMessages(current);
                // Pending messages for the record were removed first, so only one timeout stays
                // pending and the new duration counts from now.
                manager.scheduleTimeout((SnackbarRecord) manager.current);
                return;
            }

            SnackbarRecord next = (SnackbarRecord) manager.next;
            // The queued record is matched by the identity of its callback, so a different bar
            // replaces the queued entry.
            if (next != null && next.callback.get() == snackbarCallback) {
                // Update the duration of the queued record.
                ((SnackbarRecord) manager.next).duration = userSetTimeout;
            } else {
                // Queue a new record.
                manager.next = new SnackbarRecord(userSetTimeout, snackbarCallback);
            }

            SnackbarRecord current = (SnackbarRecord) manager.current;
            if (current != null && manager.cancelRecord(current, 4)) {
                // The queued record is shown once the current one is dismissed.
                return;
            }

            // Reached when nothing is current or cancelRecord returned false. The current slot is
            // cleared and the queued record is shown at once.
            manager.current = null;
            manager.showNext();
        }
    }
}
