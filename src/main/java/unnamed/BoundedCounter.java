package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class BoundedCounter {
    public static final Logger logger = Logger.getLogger(BoundedCounter.class.getName());
    public final AtomicLong value;

    public BoundedCounter(long j) {
        this.value = new AtomicLong();
        Lists.checkArgument("value must be positive", j > 0);
        this.value.set(j);
    }
}
