/*
 * Hands a Bundle from onBundle to a thread blocked in awaitBundle, with bundleRef acting as both
 * the value holder and the monitor that guards the received flag. Once onBundle has run, later
 * awaitBundle calls return the stored bundle at once. extractValue then reads the "r" entry of
 * such a bundle as the type the caller asks for.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives a bundle and lets callers wait for it.
 */
public final class BundleReceiver extends BinderStub implements BundleCallback {
    public boolean received;
    /**
     * Doubles as the lock and wait/notify monitor for received, so both fields are only touched
     * inside synchronized blocks on it.
     */
    public final AtomicReference bundleRef = new AtomicReference();

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /** @noinspection unchecked*/
    public static final Object extractValue(Bundle bundle, Class contextDoingTheGet) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return contextDoingTheGet.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM", HashUtil.concat("Unexpected object type. Expected, Received: ", contextDoingTheGet.getCanonicalName(), ", ", value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }

        return null;
    }

    /**
     * Waits synchronously for the bundle to be received or the timeout to expire.
     */
    public final Bundle awaitBundle(long millis) {
        AtomicReference reference = this.bundleRef;
        synchronized (reference) {
            // Skips waiting if the bundle already arrived; after a timeout this falls through and
            // returns whatever is stored, which is null if nothing came.
            if (!this.received) {
                try {
                    // A millis of 0 makes Object.wait block with no timeout.
                    reference.wait(millis);
                } catch (InterruptedException e) {
                    return null;
                }
            }

            return (Bundle)this.bundleRef.get();
        }
    }

    @Override
    public final void onBundle(Bundle b) {
        AtomicReference reference = this.bundleRef;
        synchronized (reference) {
            try {
                reference.set(b);
                this.received = true;
            } finally {
                // notify wakes at most one thread waiting in awaitBundle.
                this.bundleRef.notify();
            }
        }
    }
}
