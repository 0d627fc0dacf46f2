package unnamed;

/**
 * Tek eksenli hız izleyici: örnekleri halkalı bir tamponda tutar ve son örneklerden hız hesaplar.
 */
public final class VelocityTracker {
    public final IntegrationMode fitMethod;
    public final TimedSample[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] coefficients;

    public final boolean differential;

    public final byte minSamples;

    public int index;

    public VelocityTracker() {
        this(false, IntegrationMode.Lsq2);
    }

    public VelocityTracker(boolean differential) {
        this(differential, IntegrationMode.Impulse);
    }


    public VelocityTracker(boolean differential, IntegrationMode fitMethod) {
        this.differential = differential;
        this.fitMethod = fitMethod;
        if (differential && this.fitMethod.equals(IntegrationMode.Lsq2))
            Failures.fail("Lsq2 not (yet) supported " +
                    "for differential axes");

        final int MAX_DATA_POINTS = 20;
        // Lsq2 fits three coefficients and needs three points; Impulse needs only one pair.
        minSamples = (byte) switch (fitMethod) {
            case Lsq2 -> 3;
            case Impulse -> 2;
        };
// Kazen takibi için gerekli olan TimedSample nesnelerini yönetir.
        samples = new TimedSample[MAX_DATA_POINTS];
        positions = new float[MAX_DATA_POINTS];
        times = new float[MAX_DATA_POINTS];
        coefficients = new float[3];
    }


    public void addSample(float offset, long eventMillis) {
        //Overwrites oldest sample
// Yeni bir uzaklık ve zaman damgasını kaydeder. Halkalı (circular) bir buffer kullanılır.
        final int i = index = (index + 1) % samples.length;
        final TimedSample target = samples[i];
        // Slots are filled once and then reused, so steady tracking allocates nothing.
        if (target == null) {
            final TimedSample sample = new TimedSample();
            sample.t = eventMillis;
            sample.v = offset;
            samples[i] = sample;
        } else {
            target.t = eventMillis;
            target.v = offset;
        }
    }


    public float calculateVelocity() {
        final long HORIZON_MILLIS = 100L;
        final long ASSUMED_MAX_GAP_MILLIS = 40L;
        final var samples = this.samples;
        final int size = samples.length;
        var index = this.index;
        final TimedSample first = samples[index];
        if (first == null) return 0;

        var now = first;
        var prev = now;

        int n = 0;
        // Walks from newest to oldest. Example: newest at t=1000, then 990, 980, 870 gives times
        // 0, -10, -20 and stops at 870, which is 130 ms back.
        while ((now = samples[index]) != null) {
            final var deltaTNow = first.t - now.t;
            final var deltaTPrev = Math.abs(now.t - prev.t);
            // Impulse ve differential olmayan eksende boşluk hep ilk örneğe göre ölçülür
            prev = (fitMethod != IntegrationMode.Lsq2 && !differential) ? first : now;
            // HORIZON_MILLIS : eğer idxDt ms önce değilse...  durdur!
            if (deltaTNow > HORIZON_MILLIS) break;
            // ASSUMED_MAX_GAP_MILLIS : eğer bir önceki sample dan itibaren idxDt ms sonra değilse... VEYA durdur!
            if (deltaTPrev > ASSUMED_MAX_GAP_MILLIS) break;
            positions[n] = now.v;
// NOT: n = 0 sample e karşılık gelecek t = 0 olmalıdır
// ms birimlerinde; sonuç saniye başına çevrilir
            times[n] = -deltaTNow;

            index = (index == 0) ? size - 1 : index - 1;
            ++n;

            // Caps the walk at one pass over a full buffer, so no slot is read twice.
            if (n == size) break;
        }
        // Too few points in the window yields 0 instead of a fit.
        if (n < minSamples) return 0;
        final float result = switch (fitMethod) {
            case Lsq2 -> computeVelocityUsingLeastSquare(n);
            case Impulse -> computeVeloctityUsingImpulse(n);
        };

        // Slopes are per millisecond: 0.5 per ms becomes 500 per second.
        return result * 1000f;
    }


    private float computeVelocityUsingLeastSquare(int n) {
        var velocity = 0f;
        try {
            final float[] coefficients = this.coefficients;
            // All times are at most 0 and the newest is at 0, so coefficient 1 is the slope at the
            // newest sample.
            CurveFit.leastSquaresFit(times, positions, n, coefficients);

            // Doğrusal terimin katsayısı hızdır
            velocity = coefficients[1];
        } catch (IllegalArgumentException ignored) {
            // A fit that throws IllegalArgumentException yields velocity 0.
            return 0;
        }

        return velocity;
    }


    private float computeVeloctityUsingImpulse(int n) {
        var wAcc = 0F;

        {
/**
 * just like a psuedo desc sorted list...
 * t[0] points to biggest number (latest time).
 *
 * see sample adder and buff index decrementation code.
 **/
            int i = n - 1;
            var t1 = times[i];
            while (i > 0) {
                final float t0 = times[i - 1];
                var o1 = positions[i];

                // Pairs with equal timestamps are skipped to avoid dividing by zero.
                if (t1 != t0) {
                    final var o0 = positions[i - 1];
                    var u = ((differential) ? -o0 : o1 - o0) / (t1 - t0);
                    // Subtracts the velocity already held in wAcc, so each pair adds only the
                    // difference.
                    var terminalU = u - Math.signum(wAcc) * (float) Math.sqrt(2 * Math.abs(wAcc));

                    final var dW = Math.abs(u) * terminalU;
                    final var dK = dW;
                    wAcc += dK;

                    // Example: one pair 10 ms apart moving 10 units gives u=1 and wAcc=1, halved
                    // to 0.5, so velocity is 1 per ms.
                    if (i == n - 1)
                        wAcc *= .5f;
                }
                t1 = t0;
                --i;
            }
        }

        // Birikmiş değerden (W = v*|v|/2) hız geri elde edilir
        final var velocity = Math.signum(wAcc) * (float) Math.sqrt(2 * Math.abs(wAcc));

        return velocity;
    }


    /**
     * Hesaplanan hızı [-maxVelocity, maxVelocity] aralığına sınırlar; hız 0 ya da NaN ise 0 döner.
     *
     * @param maxVelocity The maximum velocity that can be returned by this method.
     */
    public float getClampedVelocity(float maxVelocity) {
        // The negated test also catches zero and NaN.
        if (!(maxVelocity > 0.0f))
            PreconditionReporter.report("maximumVelocity should be a positive value. You specified=" + maxVelocity);

        final var preNormalizedVelocity = calculateVelocity();
        if (preNormalizedVelocity == 0.0f || Float.isNaN(preNormalizedVelocity))
            return 0f;
        if (preNormalizedVelocity > 0f)
            return (preNormalizedVelocity > maxVelocity) ? maxVelocity : preNormalizedVelocity;
        return (preNormalizedVelocity < -maxVelocity) ? -maxVelocity : preNormalizedVelocity;
    }
}
