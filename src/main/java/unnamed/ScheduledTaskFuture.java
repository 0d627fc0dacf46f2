/*
 * Future whose work a ScheduleAction schedules at construction, passing a DiffInput bound to this
 * future. Delay and ordering come from the resulting ScheduledFuture. When the base future cancels
 * pending work, the schedule is cancelled with interruption only if the stored value is a
 * CancellationState marked interrupted; otherwise it is cancelled without interruption.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends BaseFuture implements ScheduledFuture {
    public final ScheduledFuture scheduledFuture;

    public ScheduledTaskFuture(ScheduleAction scheduleAction) {
        this.scheduledFuture = scheduleAction.schedule(new DiffInput(this, (byte) 12));
    }

    @Override
    public final void cancelPending() {
        ScheduledFuture scheduledFuture = this.scheduledFuture;
        Object value = this.value;
        scheduledFuture.cancel(value instanceof CancellationState && ((CancellationState) value).interrupted);
    }

    @Override
    public final int compareTo(Object object) {
        Delayed delayed = (Delayed) object;
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.scheduledFuture.getDelay(timeUnit);
    }
}
