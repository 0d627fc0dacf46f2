/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, by reflection, when
 * the class loads. removeOnCancelMethod stays null if the lookup throws, so callers have to test
 * for null before invoking it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ScheduledExecutorCompat {
    public static final Method removeOnCancelMethod;

    static {
        Method method = null;
        try {
            Class<Boolean> cls = Boolean.TYPE;
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", cls);
        } catch (Throwable e) {
            // left null when the method cannot be looked up
        }
        removeOnCancelMethod = method;
    }
}
