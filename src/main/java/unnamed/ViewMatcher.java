/*
 * Provides one shared instance offering a matches check over a view, layout info and options.
 */
package unnamed;

import android.view.View;

public final class ViewMatcher {
    public static final ViewMatcher INSTANCE = new ViewMatcher();

    public final boolean matches(View view, LayoutInfo layoutInfo, Options options) {
        throw null;
    }
}
