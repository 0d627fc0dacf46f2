/*
 * Links a Runnable with its Executor into a singly linked list through the mutable next field;
 * EMPTY has neither.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class RunnableQueueNode {
    public static final RunnableQueueNode EMPTY = new RunnableQueueNode(null, null);
    public final Executor executor;
    public RunnableQueueNode next;
    public final Runnable task;

    public RunnableQueueNode(Runnable runnable, Executor executor) {
        this.task = runnable;
        this.executor = executor;
    }
}
