package unnamed;

import java.util.ArrayList;

/**
 * Tasks waiting for the canvas; CircuitContext.dispose drops them and wakes any thread waiting on
 * the lock.
 */
public final class TaskQueue {
    public static final Object lock = new Object();
    public static final ArrayList tasks = new ArrayList();

    private TaskQueue() {
    }
}
