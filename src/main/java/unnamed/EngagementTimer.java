/*
 * Measures and reports user engagement time for a host. sendEngagementEvent updates the session's
 * last-activity time when the host is in the foreground and drops intervals under a second unless
 * forced. Otherwise it records the duration with screen info and restarts the timer. Both stored
 * times start at elapsedRealtime, so now must come from that same clock.
 */
package unnamed;

import android.os.Bundle;
import android.os.SystemClock;

public final class EngagementTimer extends BaseException {
    public final DelayedPoster timer;
    public long lastEventTime;
    public long lastEngagementTime;

    public EngagementTimer(ExceptionCause owner) {
        super(owner);
        timer = new DelayedPoster(this, (ExceptionCause) this.host, (byte) 1);
        ((ExceptionCause) host).clock.getClass();
        long b = SystemClock.elapsedRealtime();
        lastEngagementTime = b;
        lastEventTime = b;
    }

    public final boolean sendEngagementEvent(boolean force, boolean parameterlessTransport, long now) {
        this.checkState();
        ExceptionCause owner = (ExceptionCause) this.host;
        if (owner.isForeground()) {
            ServiceManager services = owner.services;
            ExceptionCause.ensureInitialized(services);
            SessionContext sessionManager = services.session;
            owner.clock.getClass();
            long t = System.currentTimeMillis();
            sessionManager.setLastActivity(t);
        }
        // Measures the interval since the last sent event. A dropped call leaves both stored times
        // unchanged, so short intervals add up until one reaches 1000 ms.
        long engagement_time_duration = now - lastEventTime;
        if (!force && engagement_time_duration < 1000L)
        {
            ExceptionCause.ensureLoggerReady(owner.logger);
            owner.logger.info.logValue(engagement_time_duration, "Screen exposed for less than 1000 ms. Event not sent. time");
            return false;
        }

        long duration;
        // Example: lastEngagementTime 0, lastEventTime 5000 and now 7000 give 7000 and reset
        // lastEngagementTime. With parameterlessTransport they give 2000 and leave it unchanged.
        if (!parameterlessTransport) {
            duration = now - lastEngagementTime;
            lastEngagementTime = now;
        } else duration = engagement_time_duration;

        ExceptionCause.ensureLoggerReady(owner.logger);
        owner.logger.info.logValue(duration, "Recording user engagement, ms");
        Bundle params = new Bundle();
        params.putLong("", duration);

        boolean configDisabled = !owner.config.isEnabled();
        ScreenInfoProvider screenInfoProvider = owner.screenInfoProvider;
        ExceptionCause.ensureReady(screenInfoProvider);
        BundleUtils.addScreenInfo(screenInfoProvider.getScreenInfo(configDisabled), params, true);
        // Only the normal path logs the event; the other path still updates lastEventTime and
        // restarts the timer.
        if (!parameterlessTransport) {
            EventLogger eventLogger = owner.eventLogger;
            ExceptionCause.ensureReady(eventLogger);
            eventLogger.logEvent("auto", "", params);
        }
        this.lastEventTime = now;
        DelayedPoster delayedPoster1 = this.timer;
        delayedPoster1.cancel();
        DelayedPoster delayedPoster = this.timer;
        Long interval = (Long) MeasurementFlags.sessionEngagementInterval.get(null);
        delayedPoster.postDelayed(interval);

        return true;
    }
}
