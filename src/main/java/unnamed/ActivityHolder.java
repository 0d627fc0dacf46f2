/*
 * Wraps one Activity, rejecting null at construction so the final public field is never null.
 */
package unnamed;

import android.app.Activity;
import com.google.android.gms.common.internal.Preconditions;

public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}
