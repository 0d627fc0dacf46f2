/*
 * Holds a long in an AtomicLong and requires the starting value to be positive.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;
import com.google.common.base.Preconditions;

public final class BoundedCounter {
    public static final Logger logger = Logger.getLogger(BoundedCounter.class.getName());
    public final AtomicLong value;

    public BoundedCounter(long j) {
        this.value = new AtomicLong();
        // Guava's checkArgument throws IllegalArgumentException for zero or a negative value; for
        // example, new BoundedCounter(0) throws.
        Preconditions.checkArgument(j > 0, "value must be positive");
        this.value.set(j);
    }
}
