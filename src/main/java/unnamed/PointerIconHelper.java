/*
 * Sets the mouse pointer icon of a view from an event node. A PointerIconType node supplies its
 * system icon type; any other node gets the arrow.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;

public final class PointerIconHelper {

    public static final PointerIconHelper INSTANCE = new PointerIconHelper();

    public final void applyPointerIcon(View view, DefaultsHolder eventNode) {
        Context context = view.getContext();
        PointerIcon icon = eventNode instanceof PointerIconType
            ? PointerIcon.getSystemIcon(context, ((PointerIconType) eventNode).type)
            : PointerIcon.getSystemIcon(context, PointerIcon.TYPE_ARROW);
        // Skips setPointerIcon when the view already shows an equal icon.
        if (!KotlinIntrinsics.areEqual(view.getPointerIcon(), icon)) {
            view.setPointerIcon(icon);
        }
    }
}
