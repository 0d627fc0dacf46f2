/*
 * Runnable wrapper around an optional ActiveDelegate: run hands it to process only when one is
 * set, describe reports it or returns null, and clear drops it so later runs do nothing.
 */
package unnamed;

public final class DelegateRunner extends BaseTask implements Runnable {
    public ActiveDelegate delegate;

    @Override
    public final void clear() {
        this.delegate = null;
    }

    @Override
    public final String describe() {
        ActiveDelegate val = this.delegate;
        if (val != null) {
            return "delegate=[" + val + ']';
        }
        return null;
    }

    @Override
    public final void run() {
        ActiveDelegate val = this.delegate;
        if (val != null) {
            process(val);
        }
    }
}
