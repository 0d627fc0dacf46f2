/*
 * Value holder pairing window bounds with a display density. Equality needs the exact same class,
 * equal bounds and identical density, and toString prints both. getBounds returns a new Android
 * Rect built from the stored RectBounds on every call.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class WindowMetricsCompat {
    public final RectBounds bounds;
    public final float density;

    public WindowMetricsCompat(RectBounds bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public WindowMetricsCompat(Rect rect, float density) {
        // The Rect is converted once into RectBounds, so later changes to the caller's Rect are
        // not seen here.
        RectBounds rectBounds = new RectBounds(rect);
        this.bounds = rectBounds;
        this.density = density;
    }

    public final Rect getBounds() {
        RectBounds bounds = this.bounds;
        // A new Rect on every call, so callers can change it without affecting this object.
        return new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Class<?> otherClass = other != null ? other.getClass() : null;
        // An exact class match rather than instanceof, which also rejects null because otherClass
        // is then null.
        if (!WindowMetricsCompat.class.equals(otherClass)) {
            return false;
        }
        WindowMetricsCompat that = (WindowMetricsCompat) other;
        if (!Intrinsics.areEqual((Object) this.bounds, (Object) that.bounds)) {
            return false;
        }
        return this.density == that.density;
    }

    @Override
    public final int hashCode() {
        // The bounds hash is multiplied by 31 before adding the density hash, so both fields that
        // equals compares feed the result.
        return Float.hashCode(this.density) + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WindowMetrics(_bounds=" + this.bounds + ", density=" + this.density + ')';
    }
}
