/*
 * A two-argument function object that, given a composer and an integer of flags, either skips or
 * emits one node built from its stored settings. It derives a colour from color and elevation,
 * converts shadowElevation through a value read with composer.j, and chains the modifier through
 * ju6.b and p37.e with the interaction source, enabled flag and onClick. It then calls k or j0,
 * stores the measure policy, locals and materialized modifier, runs content and finishes with
 * p(true).
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ContentLambda implements Function2 {
    public final qf4 modifier;
    public final rd6 shape;
    public final long color;
    public final float elevation;
    public final rj4 interactionSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final float shadowElevation;
    public final tu0 content;

    public ContentLambda(qf4 modifier, rd6 shape, long color, float elevation, rj4 interactionSource, boolean enabled, Function0 onClick, float shadowElevation, tu0 content) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.elevation = elevation;
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        en2 composer = (en2) obj;
        int intValue = ((Number) obj2).intValue();
        // composer.N gets bit 0 of the flags and whether the low two bits differ from 2; when it
        // returns false, only composer.Q() runs.
        if (composer.N(intValue & 1, (intValue & 3) != 2)) {
            nu2 unusedLocal = q73.a;
            re4 scope = re4.a;
            qf4 baseModifier = this.modifier.d(scope);
            long surfaceColor = ju6.c(this.color, this.elevation, composer);
            float shadowPx = ((ih1) composer.j(rw0.h)).d0(this.shadowElevation);
            qf4 surfaceModifier = ju6.b(baseModifier, this.shape, surfaceColor, null, shadowPx);
            cz5 indication = az5.a(0.0f, 7, false);
            Function0 action = this.onClick;
            qf4 clickableModifier = tb1.l(p37.e(surfaceModifier, this.interactionSource, indication, this.enabled, null, action, 24));
            sa4 measurePolicy = g90.c(rt2.b, true);
            int hashCode = Long.hashCode(composer.T);
            n55 localMap = composer.l();
            qf4 materialized = j09.t(composer, clickableModifier);
            rv0.k.getClass();
            composer.Z();
            if (composer.S) {
                composer.k(is3.p0);
            } else {
                composer.j0();
            }
            ke7.E(y34.E, composer, measurePolicy);
            ke7.E(y34.s, composer, localMap);
            qv0 setHash = y34.F;
            // The hash is stored only when S is set or the stored value differs from hashCode.
            if (composer.S || !Intrinsics.areEqual(composer.K(), hashCode)) {
                kl6.p(hashCode, composer, hashCode, setHash);
            }
            ke7.E(y34.f, composer, materialized);
            this.content.invoke(composer, 0);
            composer.p(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
