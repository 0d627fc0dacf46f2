/*
 * Coordinates one waiting thread with another that may interrupt it, using a single int state
 * changed only by Unsafe compare-and-swap. The constructor records the calling thread as the
 * waiter. l moves the state from 0 to 2, interrupts that thread, then publishes 3, while
 * markCancelled moves it from 0 to 1 and disposes the stored disposable. Whichever call wins the
 * swap away from 0 decides the outcome.
 */
package unnamed;

import sun.misc.Unsafe;

// state: 0 waiting, 1 finished, 2 interrupting, 3 interrupted
public final class InterruptibleWaiter extends sd3
{
    /**
     * Offset of _state$volatile, resolved once in the static block and used for every read and
     * swap.
     */
    public static final long stateOffset;
    private volatile int _state$volatile;
    public lo1 disposable;
    /**
     * Captured in the constructor; l interrupts this thread.
     */
    public final Thread waiterThread;

    @Override
    public final void l(final Throwable cause) {
        Unsafe unsafe;
        long offset;
        int intVolatile;
        do {
            unsafe = UnsafeAccess.unsafe;
            offset = InterruptibleWaiter.stateOffset;
            intVolatile = unsafe.getIntVolatile(this, offset);
            if (intVolatile != 0) {
                if (intVolatile != 1 && intVolatile != 2 && intVolatile != 3) {
                    throwIllegalState(intVolatile);
                    throw null;
                }
                return;
            }
        } while (!unsafe.compareAndSwapInt(this, InterruptibleWaiter.stateOffset, intVolatile, 2));
        // State 2 is held during the interrupt so markCancelled spins, and 3 is written only after
        // interrupt() returns.
        this.waiterThread.interrupt();
        unsafe.putIntVolatile(this, offset, 3);
    }

    @Override
    public final boolean k() {
        return true;
    }

    public final void markCancelled() {
        while (true) {
            final Unsafe unsafe = UnsafeAccess.unsafe;
            final long offset = InterruptibleWaiter.stateOffset;
            final int intVolatile = unsafe.getIntVolatile(this, offset);
            if (intVolatile != 0) {
                if (intVolatile != 2) {
                    if (intVolatile != 3) {
                        throwIllegalState(intVolatile);
                        throw null;
                    }
                    // The interrupt has landed, so the calling thread's interrupt status is
                    // cleared.
                    Thread.interrupted();
                    return;
                }
                // State 2 means l is mid-interrupt; spin until it publishes 3.
                continue;
            }
            // Once this swap wins, l cannot interrupt, because it only acts from state 0.
            if (unsafe.compareAndSwapInt(this, offset, intVolatile, 1)) {
                final lo1 disposable = this.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                return;
            }
        }
    }

    public static void throwIllegalState(final int n) {
        throw new IllegalStateException(("Illegal state " + n).toString());
    }

    static {
        try {
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(InterruptibleWaiter.class.getDeclaredField("_state$volatile"));
        } catch (Throwable undeclared) {throw rethrow(undeclared);}
    }

    public InterruptibleWaiter() {
        this.waiterThread = Thread.currentThread();
    }
    
    static private <T extends Throwable> RuntimeException rethrow(final Throwable cause) throws T {
        throw (T)cause;
    }
}
