/*
 * Implements a76 by forwarding a, b and e to a te1 built around an rr2 handler over this object,
 * while c and d read Booleans from ai1 holders built by uk6.b with p66 producers over this object.
 * The constructor sets capacity from its argument, minValue and maxValue to 0, limit to
 * Integer.MAX_VALUE and enabled to a state holding false.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Unit;

public final class ReactiveLimiter implements a76 {

    public static final bq5 DEFAULT_CONFIG;

    public final m25 capacity;
    public final m25 minValue;
    public final m25 maxValue;
    public final rj4 listeners;
    public final te1 interpolator;
    public final p25 enabled;
    public final m25 limit;
    public float accumulatedDelta;

    @Override
    public final boolean c() {
        // Both c and d unbox the holder's Boolean, so a null value would throw
        // NullPointerException.
        return ((Boolean) lazyActive.getValue()).booleanValue();
    }

    @Override
    public boolean d() {
        return ((Boolean) lazyEnabled.getValue());
    }

    @Override
    public float e(float amount) {
        return interpolator.e(amount);
    }

    public final ai1 lazyEnabled;
    public final ai1 lazyActive;

    @Override
    public boolean a() {
        return interpolator.a();
    }

    @Override
    public final Object b(uk4 priority, Function2 block, ContinuationImpl continuation) {
        Object result = interpolator.b(priority, block, continuation);
        // COROUTINE_SUSPENDED passes through. Any other result is replaced by Unit.INSTANCE, so callers
        // never see the interpolator's result.
        if (result == s31.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    static {
        i36 keyPolicy = new i36((byte) 6);
        f36 actionPolicy = new f36((byte) 29);
        DEFAULT_CONFIG = new bq5((byte) 11, keyPolicy, actionPolicy, false);
    }

    public ReactiveLimiter(int capacity){
        this.capacity = new m25(capacity);
        this.minValue = new m25(0);
        this.maxValue = new m25(0);
        this.enabled = tc7.C(Boolean.FALSE);
        listeners = new rj4();
        this.limit = new m25(Integer.MAX_VALUE);
        // rr2 gets this instance while construction is still running, before interpolator,
        // lazyEnabled and lazyActive are assigned.
        rr2 deltaHandler = new rr2(this, (byte) 29);
        this.interpolator = new te1(deltaHandler);
        lazyEnabled = uk6.b(new p66(this, (byte) 0));
        lazyActive = uk6.b(new p66(this, (byte) 1));
    }
}
