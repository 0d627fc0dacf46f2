/*
 * Animates a color toward a target value within a composition, caching one object per color in the
 * composer and passing both to a shared animation helper.
 */
package unnamed;

public abstract class ChipAnimations {

    public static final hn6 DefaultSpec = z68.C(0.0f, 0.0f, null, 7);

    public static final cp6 animateChipColor(long targetValue, b82 animationSpec, en2 composer, int changed, int n) {
        // Bit 2 of n marks an omitted spec, so DefaultSpec is used; bit 4 of n picks the label.
        if ((n & 2) != 0) {
            animationSpec = DefaultSpec;
        }
        String label = (n & 4) != 0 ? "ColorAnimation" : "chipBorder";

        vr0 flagsColor = jr0.e(targetValue);
        boolean invalid = composer.f(flagsColor);
        Object value = composer.K();

        if (invalid || value == wv0.a) {
            value = new rb7(
                    di.s,
                    new gi(jr0.e(targetValue), (byte) 2)
            );
            composer.g0(value);
        }

        return bi.c(
                new jr0(targetValue),
                (rb7) value,
                animationSpec,
                null,
                label,
                composer,
                (changed << 6) & 0xe000,
                8
        );
    }
}
