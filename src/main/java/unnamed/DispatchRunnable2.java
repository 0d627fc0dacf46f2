/*
 * Runnable that defers pending work: when run, it asks the owner for its executor at that moment
 * and submits the stored work to it.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte kind;
    public final DispatchOwner owner;
    public final PendingWork runnable;

    public DispatchRunnable2(DispatchOwner owner, PendingWork runnable, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        // Every kind hands the work to the same executor.
        this.owner.getExecutor().execute(this.runnable);
    }
}
