/*
 * Interpolates by passing f to MathUtils.lerp between the fixed bounds 0.4 and 1.0.
 */
package unnamed;

public final class EasingInterpolator extends EasingBase {

    @Override // unnamed.EasingBase
    public final float interpolate(float f) {
        return MathUtils.lerp(0.4f, 1.0f, f);
    }

    public EasingInterpolator(byte b) {
        super(b);
    }
}
