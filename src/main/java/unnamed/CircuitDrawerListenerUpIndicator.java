package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

import com.calvadex.circuitsimulator.R;

/** The inlined ActionBarDrawerToggle delegate up-indicator lookup once in CircuitDrawerListener, kept out of the build. */
final class CircuitDrawerListenerUpIndicator {
    static void read(LoadTask loadTask) {
        switch (loadTask.mode) {
            case 2:
                // Reads the framework homeAsUpIndicator as resolved through actionBarStyle, not
                // the app attribute used in the other branch.
                TypedArray obtainStyledAttributes = loadTask.getContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
                obtainStyledAttributes.getDrawable(0);
                obtainStyledAttributes.recycle();
                return;
            default:
                Context context = ((ContextHost) loadTask.host).getContext();
                TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(null, new int[]{R.attr.homeAsUpIndicator});
                int resourceId;
                // A resource id of 0 means no resource reference, so the drawable is read directly
                // instead.
                if (obtainStyledAttributes2.hasValue(0) && (resourceId = obtainStyledAttributes2.getResourceId(0, 0)) != 0) {
                    BitOps.apply(context, resourceId);
                } else {
                    obtainStyledAttributes2.getDrawable(0);
                }
                obtainStyledAttributes2.recycle();
                return;
        }
    }
}
