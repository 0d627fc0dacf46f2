/*
 * Keeps an atomic counter that starts at Integer.MAX_VALUE and drops to zero on reset.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceCounter extends Resettable {
    public static final TypeKey defaultType = new TypeKey((byte) 2);
    public final AtomicLong counter = new AtomicLong(2147483647L);

    @Override
    public final void reset() {
        counter.set(0L);
    }
}
