/*
 * Adapts a Kotlin Function0 to Runnable, so the task can run wherever a Runnable is accepted; run
 * calls the task's invoke once and discards whatever it returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeRunnable implements Runnable {
    public final Function0 task;

    public final byte tag;

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                task.invoke();
                return;
            }
            case 1: {
                task.invoke();
                return;
            }
            case 2: {
                task.invoke();
                return;
            }
            case 3: {
                task.invoke();
                return;
            }
        }
        task.invoke();
    }

    public InvokeRunnable(Function0 task, byte tag) {
        this.tag = (byte) tag;
        this.task = task;
    }
}
