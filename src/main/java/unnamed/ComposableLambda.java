/*
 * Packages five captured values as a two-argument function; invoking it casts the first argument
 * to en2 and hands the values, that composer and qs0.G(1572871) to km1.c, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda extends qp3
    implements Function2
{
    public final boolean enabled;
    public final yy1 shape;
    public final qf4 modifier;
    public final m22 style;
    public final String label;

    public ComposableLambda(final boolean enabled, final qf4 modifier, final yy1 shape, final m22 style, final String label, final int n) {
        super(2);
        this.enabled = enabled;
        this.modifier = modifier;
        this.shape = shape;
        this.style = style;
        this.label = label;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final en2 composer = (en2) composerArg;
        // The final flag comes from a fixed constant, not from changedArg.
        final int n2 = qs0.G(1572871);
        km1.c(this.enabled, this.modifier, this.shape, this.style, this.label, composer, n2);
        return Unit.INSTANCE;
    }
}
