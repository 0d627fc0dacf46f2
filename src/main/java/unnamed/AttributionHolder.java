/*
 * Holds one AttributionSource, set once at construction, so it can be passed around as a single
 * value.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionHolder {
    public final AttributionSource source;

    public AttributionHolder(AttributionSource attributionSource) {
        this.source = attributionSource;
    }
}
