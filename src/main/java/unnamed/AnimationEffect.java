/*
 * Holds the settings of one animation: timer, iteration count, start and end time, start point,
 * size and mode. On invoke it passes them, with the composer from the first argument and a fixed
 * changed mask, to EffectRenderer.render, then returns the unit value.
 */
package unnamed;

public final class AnimationEffect implements BinaryFunction {
    public final Timer spec;
    public final int iterations;
    public final long startTime;
    public final long endTime;
    public final float startX;
    public final float startY;
    public final float size;
    public final short mode;

    public AnimationEffect(Timer spec, int iterations, long startTime, long endTime, float startX, float startY, float size, int mode, int defaults) {
        this.spec = spec;
        this.iterations = iterations;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startX = startX;
        this.startY = startY;
        this.size = size;
        // Narrowed to short, so a mode outside the short range wraps around.
        this.mode = (short) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 composer;
        composer = (Scope2) obj;
        ((Integer) obj2).getClass();
        int i = 115015687;
        // The changed mask comes from Bits.mixFlags on a fixed constant, not from the incoming
        // argument.
        int changed = Bits.mixFlags(i);
        EffectRenderer.render(spec, iterations, startTime, endTime, startX, startY, size, mode, composer, changed);
        return UnitValue.INSTANCE;
    }
}
