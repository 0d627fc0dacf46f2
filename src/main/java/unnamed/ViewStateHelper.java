/*
 * Static helpers that pass their arguments straight to the matching View method, for dispatching
 * window insets and for reading or setting the state description, and return its result.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewStateHelper {

    public static WindowInsets dispatchInsets(View view, WindowInsets insets) {
        return view.dispatchApplyWindowInsets(insets);
    }

    public static CharSequence getStateDescriptionCompat(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescriptionCompat(View view, CharSequence description) {
        view.setStateDescription(description);
    }
}
