/*
 * Holds an API 27+ flag, a cached Method and that Method's resolved flag.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static final boolean isApi27OrLater = Build.VERSION.SDK_INT >= 27;
    public static Method cachedMethod;
    public static boolean methodResolved;
}
