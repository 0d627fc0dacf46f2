/*
 * Runs one of two analytics actions chosen by kind. Kind 0 stores value as the session timeout and
 * logs it. Every other kind performs a full reset: it restarts the engagement timer and clears
 * identity and session settings. It then clears the local store, queues a ResetDataTask on the
 * measurement service and requests a fresh app instance id. In that path value becomes the
 * recorded reset time, and the previous enabled state is carried over to both the settings and the
 * target.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask2 implements Runnable {
    public final byte kind;
    public final long value;
    public final AnalyticsTarget target;

    public AnalyticsTask2(AnalyticsTarget target, long value, byte kind) {
        this.kind = kind;
        // Only kind 1 stores the target without a null check; every other kind fails fast with a
        // NullPointerException on a null target.
        switch (kind) {
            case 1:
                this.value = value;
                this.target = target;
                return;
            default:
                this.value = value;
                Objects.requireNonNull(target);
                this.target = target;
        }
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long value = this.value;
        AnalyticsTarget target = this.target;
        // The switch in run differs from the constructor's: only kind 0 sets the timeout, and kind
        // 1 and every other value take the reset path.
        switch (kind) {
            case 0:
                ExceptionCause service = (ExceptionCause) target.host;
                SessionSettings settings = service.settings;
                ExceptionCause.requireSettings(settings);
                settings.sessionTimeout.set(value);
                AnalyticsLogger logger = service.logger;
                ExceptionCause.requireLogger(logger);
                logger.verbose.logWithValue(value, "Session timeout duration set");
                return;
            default:
                // The reset must run on the worker thread after initialization; both checks come
                // before any state is touched.
                target.checkOnWorkerThread();
                target.checkInitialized();
                ExceptionCause service2 = (ExceptionCause) target.host;
                AnalyticsLogger logger2 = service2.logger;
                ExceptionCause.requireLogger(logger2);
                logger2.verbose.log("Resetting analytics data (FE)");
                EngagementHost engagement = service2.engagement;
                ExceptionCause.requireEngagement(engagement);
                engagement.checkOnWorkerThread();
                EngagementTimer engagementTimer = engagement.engagementTimer;
                // Cancelling the timer and then setting both the last-engagement and last-event
                // times to the current elapsed realtime means later engagement durations are
                // measured from the reset. The getClass call on the clock only forces a
                // NullPointerException if it is null.
                engagementTimer.timer.cancel();
                ((ExceptionCause) engagementTimer.host).clock.getClass();
                engagementTimer.lastEngagementTime = engagementTimer.lastEventTime = SystemClock.elapsedRealtime();
                service2.getIdentity().reset();
                // The enabled state is read before the settings are cleared. It is later applied
                // to the settings and stored on the target.
                boolean disabled = !service2.isEnabled();
                SessionSettings settings2 = service2.settings;
                ExceptionCause.requireSettings(settings2);
                settings2.resetTime.set(value);
                ExceptionCause service3 = (ExceptionCause) settings2.host;
                SessionSettings settings3 = service3.settings;
                ExceptionCause.requireSettings(settings3);
                // The emptiness test reads the settings of the service reached through
                // settings2.host, while the clear writes settings2. The stored id is only nulled
                // when it is non-empty.
                if (!TextUtils.isEmpty(settings3.cachedId.get())) {
                    settings2.cachedId.set(null);
                }
                // Session start and end times go back to 0, so no earlier session is considered
                // open.
                settings2.sessionStartTime.set(0L);
                settings2.sessionEndTime.set(0L);
                // When the config is overridden, the disabled flag is not written back to
                // settings.
                if (!service3.config.isOverridden()) {
                    settings2.applyDisabled(disabled);
                }
                settings2.cachedReferrer.set(null);
                settings2.referrerTime.set(0L);
                settings2.consentState.set(null);
                MeasurementService serviceClient = service2.getServiceClient();
                serviceClient.checkOnWorkerThread();
                serviceClient.checkInitialized();
                // The pending task is created before the store is cleared and is handed to the
                // ResetDataTask run on the service.
                PendingTask task = serviceClient.createTask(false);
                serviceClient.prepare();
                ((ExceptionCause) serviceClient.host).getStore().clear();
                serviceClient.runOnService(new ResetDataTask(serviceClient, task, (byte) 0));
                ExceptionCause.requireEngagement(engagement);
                engagement.sessionTracker.checkInitialized();
                target.disabled = disabled;
                // An empty AtomicReference is passed, so the requested id has somewhere to land
                // without any prior value.
                service2.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                return;
        }
    }
}
