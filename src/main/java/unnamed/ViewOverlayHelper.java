/*
 * Builds a hidden overlay view for a ViewGroup and tracks its current and target state, both
 * starting HIDDEN. The constructor records the parent's background color, wires insets and
 * accessibility handling onto the overlay, and then either inserts it now or defers it to a
 * child's attach listener.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ViewOverlayHelper {
    /**
     * Starts empty; the constructor adds nothing to it.
     */
    public final ArrayList listeners = new ArrayList();
    public OverlayState targetState;
    public OverlayState currentState;
    public final BackgroundColorView overlayView;
    public int backgroundColor;

    public ViewOverlayHelper(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable yields a color; any other background, or none, gives 0.
        backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;

        OverlayState state = OverlayState.HIDDEN;
        currentState = state;
        targetState = state;

        overlayView = new BackgroundColorView(this, viewGroup.getContext(), viewGroup);
        // 8 is View.GONE, and setWillNotDraw(true) skips onDraw, so the overlay takes no space and
        // draws nothing until these are changed.
        overlayView.setVisibility(8);
        overlayView.setWillNotDraw(true);

        InsetsListener insetsLis = new InsetsListener(this, (byte) 25);
        WeakHashMap weakHashMap = ViewTagRegistry.tags;
        // The insets listener and the accessibility callback are attached before the overlay joins
        // the hierarchy.
        InsetsHelper.setListener(overlayView, insetsLis);

        OverlayCallback overlayCallback = new OverlayCallback(this);
        AccessibilityHelper.attach(overlayView, overlayCallback);

        // Last child whose attach state differs from the parent's, if any.
        View targetChild;
        int i = viewGroup.getChildCount() - 1;
        while (true) {
            if (i < 0) {
                targetChild = null;
                break;
            }
            targetChild = viewGroup.getChildAt(i);
            if (targetChild.isAttachedToWindow() != viewGroup.isAttachedToWindow()) {
                break;
            }
            i--;
        }

        // With no mismatched child, the overlay is inserted at index 0, below all existing
        // children. Otherwise it is handed to a WindowAttachListener on that child instead of
        // being added now.
        if (targetChild == null) {
            viewGroup.addView(overlayView, 0);
            return;
        }

        targetChild.addOnAttachStateChangeListener(new WindowAttachListener((byte) 0, viewGroup, overlayView));
    }
}
