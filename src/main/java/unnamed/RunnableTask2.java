/*
 * Scheduler task that runs a wrapped Runnable, with the submission time and the blocking mode kept
 * in the base class.
 */
package unnamed;

public final class RunnableTask2 extends SchedulerTask {
    public final Runnable block;

    public RunnableTask2(Runnable block, long timeNanos, boolean isBlocking) {
        super(timeNanos, isBlocking);
        this.block = block;
    }

    @Override
    public final void run() {
        block.run();
    }

    @Override
    public final String toString() {
        // Builds text of the form Task[Name@address, time, then the mode word, either Blocking or
        // Non-blocking, followed by the closing bracket.
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(this.block.getClass().getSimpleName());
        sb.append('@');
        sb.append(NamedItemBase.hexAddress(this.block));
        sb.append(", ");
        sb.append(submissionTime);
        sb.append(", ");
        return CommonUtils.appendWithSuffix(sb, blocking ? "Blocking" : "Non-blocking", ']');
    }
}
