/*
 * Reads once, when the class is initialised, whether the device runs API level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionChecks {

  public static final boolean isApi28OrLater = Build.VERSION.SDK_INT >= 28;
}
