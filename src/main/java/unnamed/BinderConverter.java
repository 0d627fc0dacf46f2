/*
 * Declares a conversion from an Android IBinder to an arbitrary object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderConverter {
    Object fromBinder(IBinder iBinder);
}
