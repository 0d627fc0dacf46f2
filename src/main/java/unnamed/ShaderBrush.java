/*
 * Paints with a shader that subclasses build in createShader, and caches it per size so it is
 * rebuilt only when the size changes. applyTo refreshes that cache, then brings the paint's color,
 * shader and alpha into line, calling each setter only when the value differs.
 */
package unnamed;

import android.graphics.Shader;

public abstract class ShaderBrush extends Brush {
    public ValueHolder cachedShader;
    // packed sentinel meaning no size has been cached
    public long cachedSize = 9205357640488583168L;

    public abstract Shader createShader(long size);

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        ValueHolder shaderHolder = this.cachedShader;

        if (shaderHolder == null || !Size.areEqual(this.cachedSize, size)) {
            // An empty size drops the cache and leaves the paint with no shader.
            if (Size.isEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                shaderHolder = null;
            } else {
                // The holder is reused across sizes; only its value is replaced.
                shaderHolder = this.cachedShader;
                if (shaderHolder == null) {
                    shaderHolder = new ValueHolder();
                    this.cachedShader = shaderHolder;
                }
                Shader shader = createShader(size);
                shaderHolder.value = shader;

                this.cachedShader = shaderHolder;
                this.cachedSize = size;
            }
        }

        long currentColor = paint.getColor();
        long baseColor = ColorValues.BASE_COLOR;
        if (!ColorMath.areEqual(currentColor, baseColor)) {
            paint.setColor(baseColor);
        }

        if (!Checks.areEqual(paint.shader, shaderHolder != null ? (Shader) shaderHolder.value : null)) {
            paint.setShader(
                    shaderHolder != null ? (Shader) shaderHolder.value : null
            );
        }

        // The stored alpha runs from 0 to 255, so 128 compares as about 0.502 and a requested
        // alpha of 0.5 still calls setAlpha.
        float currentAlphaFloat = paint.nativePaint.getAlpha() / 255f;
        if (currentAlphaFloat != alpha) {
            paint.setAlpha(alpha);
        }
    }
}
