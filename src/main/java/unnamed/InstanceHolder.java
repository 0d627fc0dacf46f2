/*
 * Lazily creates one shared DiffInput, preferring the application context and using the given
 * context when that is null. Locking on INSTANCE ensures concurrent first calls create only one.
 */
package unnamed;

import android.content.Context;

public final class InstanceHolder {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
    public DiffInput cached;

    public static DiffInput get(Context context) {
        DiffInput holder;
        InstanceHolder holder2 = INSTANCE;
        synchronized (holder2) {
            holder = holder2.cached;
            if (holder == null) {
                Context context2 = context.getApplicationContext();
                if (context2 == null) {
                    context2 = context;
                }
                holder = new DiffInput(context2, (byte)25);
                holder2.cached = holder;
            }
        }
        return holder;
    }
}
