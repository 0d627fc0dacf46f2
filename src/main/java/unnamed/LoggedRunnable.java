/*
 * Runs a wrapped task, records any Throwable through setException and then rethrows it unchanged;
 * describe reports the task's string form inside "task=[...]".
 */
package unnamed;

public final class LoggedRunnable extends BaseTask implements Runnable {
    public final Runnable task;

    public LoggedRunnable(Runnable task) {
        // getClass rejects a null task at construction time with NullPointerException.
        task.getClass();
        this.task = task;
    }

    @Override
    public void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            this.setException(e);
            throw e;
        }
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        sb.append("task=[");
        sb.append(this.task);
        sb.append(']');
        return sb.toString();
    }
}
