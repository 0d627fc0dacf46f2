/*
 * Runs one flag read or client request, selected by mode, on behalf of a caller that waits on the
 * shared result reference. Modes 0 to 4 read a test flag for the service's app id: a boolean,
 * string, long, int or double. Each of these sets the value under the result's monitor and calls
 * notify in a finally block, so one waiter wakes even if the read throws. Any other mode posts a
 * ClientCall that receives the result reference instead of setting it here.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
    public final byte mode;
    public final AtomicReference result;
    public final ServiceHolder source;

    /**
     * Mode 5 stores source without a null check. Every other mode, including 0 through the default
     * branch, rejects a null source.
     */
    public ResultTask(ServiceHolder source, AtomicReference result, byte mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                {
                    this.result = result;
                    Objects.requireNonNull(source);
                    this.source = source;
                    return;
                }
            case 2:
                {
                    this.result = result;
                    Objects.requireNonNull(source);
                    this.source = source;
                    return;
                }
            case 3:
                {
                    this.result = result;
                    Objects.requireNonNull(source);
                    this.source = source;
                    return;
                }
            case 4:
                {
                    this.result = result;
                    Objects.requireNonNull(source);
                    this.source = source;
                    return;
                }
            case 5:
                this.source = source;
                this.result = result;
                return;
            default:
                {
                    this.result = result;
                    Objects.requireNonNull(source);
                    this.source = source;
                    return;
                }
        }
    }

    /**
     * Mode 4 reads the double test flag, following the same lock-set-notify pattern as the other
     * flag reads.
     */
    private final void storeResult() {
        AtomicReference reference = result;
        synchronized (reference) {
            try {
                ExceptionCause cause = (ExceptionCause) source.service;
                reference.set(cause.config.getDouble(cause.getIdentity().getAppId(), MeasurementFlags.testDoubleFlag));
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    AtomicReference reference = result;
                    synchronized (reference) {
                        try {
                            ExceptionCause cause = (ExceptionCause) this.source.service;
                            reference.set(cause.config.getBoolean(cause.getIdentity().getAppId(), MeasurementFlags.testBooleanFlag));
                        } finally {
                            this.result.notify();
                        }
                    }
                    return;
                }
            case 1:
                {
                    AtomicReference reference = result;
                    synchronized (reference) {
                        try {
                            ExceptionCause cause = (ExceptionCause) this.source.service;
                            FlagConfig config = cause.config;
                            String appId = cause.getIdentity().getAppId();
                            ConfigFlag flag = MeasurementFlags.testStringFlag;
                            // This forces a NullPointerException if config is null.
                            config.getClass();
                            // An empty or null app id resolves the flag's default through
                            // resolve(null). Otherwise the per-app override stored under the flag
                            // key is resolved.
                            reference.set(TextUtils.isEmpty(appId) ? (String) flag.resolve(null) : (String) flag.resolve(config.overrides.get(appId, flag.key)));
                        } finally {
                            this.result.notify();
                        }
                    }
                    return;
                }
            case 2:
                {
                    AtomicReference reference = result;
                    synchronized (reference) {
                        try {
                            ExceptionCause cause = (ExceptionCause) this.source.service;
                            reference.set(cause.config.getLong(cause.getIdentity().getAppId(), MeasurementFlags.testLongFlag));
                        } finally {
                            this.result.notify();
                        }
                    }
                    return;
                }
            case 3:
                {
                    AtomicReference reference = result;
                    synchronized (reference) {
                        try {
                            ExceptionCause cause = (ExceptionCause) this.source.service;
                            reference.set(cause.config.getInt(cause.getIdentity().getAppId(), MeasurementFlags.testIntFlag));
                        } finally {
                            this.result.notify();
                        }
                    }
                    return;
                }
            case 4:
                storeResult();
                return;
            default:
                {
                    // The client is prepared and checked before the request is built. The result
                    // reference goes to the posted ClientCall, so this branch returns without
                    // setting or notifying it.
                    MeasurementClient conn = ((ExceptionCause) this.source.service).getClient();
                    ClientOptions options = ClientOptions.of(ClientKind.SGTM_CLIENT);
                    AtomicReference reference = this.result;
                    conn.prepare();
                    conn.checkReady();
                    RequestInfo request = conn.buildRequest(false);
                    conn.post(new ClientCall(conn, reference, request, options, (byte) 12, false));
                    return;
                }
        }
    }
}
