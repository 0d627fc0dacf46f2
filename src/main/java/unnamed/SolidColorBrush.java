/*
 * A brush that paints one fixed color stored as a packed long. applyTo folds any extra alpha into
 * the color, resets the scope's own alpha to 1 and removes any shader. Equality uses
 * ColorMath.colorEquals and hashing uses the long.
 */
package unnamed;

public final class SolidColorBrush extends Brush {
    public final long value;

    public SolidColorBrush(long value) {
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, DrawScope drawScope) {
        // The alpha is carried in the color itself, so the scope's alpha stays at 1.
        drawScope.setAlpha(1.0F);
        long color;
        // For example, a color with alpha 0.5 painted at alpha 0.5 is set with alpha 0.25.
        if (alpha != 1.0F) {
            float colorAlpha = Color3.alpha(this.value);
            long scaledColor = Color3.scaleColor(colorAlpha * alpha, this.value);
            color = scaledColor;
        } else {
            color = this.value;
        }

        drawScope.setColor(color);
        // Removes any shader left on the scope so that only the solid color is set.
        if (drawScope.shader != null) {
            drawScope.setShader(null);
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SolidColorBrush)) {
            return false;
        } else {
            return ColorMath.colorEquals(this.value, ((SolidColorBrush)other).value);
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return ValueUtils.concatThree("SolidColor(value=", Color3.colorToString(this.value), ")");
    }
}
