/*
 * Interpolates between a start and an end value over a fixed delay and duration, using a
 * FloatTransform curve. getValue maps time to a curve fraction, getVelocity takes the difference
 * of two getValue samples, and getEndTime returns delay plus duration.
 */
package unnamed;

public final class EaseInterpolator implements vc2
{
    public final int kind;
    public final FloatTransform curve;
    public final long durationMicros;
    public final long delayMicros;
    
    @Override
    public final float getValue(final long time, final float start, float end, final float velocity) {
        final long delayMicros = this.delayMicros;
        long playTime;
        // Time is clamped into [0, duration] after removing the delay, so values before or after
        // the run stay at the ends.
        if ((playTime = time - delayMicros) < 0L) {
            playTime = 0L;
        }
        final long durationMicros = this.durationMicros;
        if (playTime > durationMicros) {
            playTime = durationMicros;
        }
        float fraction;
        if (this.kind == 0) {
            // kind 0 gives a zero duration, and this branch avoids the 0/0 division by jumping
            // straight to the end value.
            fraction = 1.0f;
        }
        else {
            fraction = (float)playTime / durationMicros;
        }
        final float transform = this.curve.transform(fraction);
        final float remaining = 1.0f - transform;
        // Linear blend: with kind 2 and delay 1, time 2,000,000 gives fraction 0.5 and
        // start·(1−c(0.5)) + end·c(0.5).
        end = start * remaining + end * transform;
        return end;
    }
    
    @Override
    public final float getVelocity(final long time, final float start, final float end, final float velocity) {
        final long elapsed = time - this.delayMicros;
        long playTime;
        if ((playTime = elapsed) < 0L) {
            playTime = 0L;
        }
        final long durationMicros = this.durationMicros;
        if (playTime > durationMicros) {
            playTime = durationMicros;
        }
        // At or before the start, the caller's velocity is returned unchanged.
        if (playTime == 0L) {
            return velocity;
        }
        // The sample 1,000,000 units earlier is clamped by getValue, so near the start the
        // difference is measured from the start value.
        final float value = this.getValue(this.delayMicros + playTime - 1000000L, start, end, velocity);
        return (this.getValue(this.delayMicros + playTime, start, end, velocity) - value) * 1000.0f;
    }
    
    @Override
    public final long getEndTime(final float start, final float end, final float velocity) {
        return this.delayMicros + this.durationMicros;
    }
    
    public EaseInterpolator(final int kind, final int delay, final FloatTransform curve) {
        this.kind = kind;
        this.curve = curve;
        // Both fields scale their int argument by 1,000,000, so kind is also the duration.
        this.durationMicros = kind * 1000000L;
        this.delayMicros = delay * 1000000L;
    }
}
