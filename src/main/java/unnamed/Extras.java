/*
 * Value wrapper around a map: equality, hash code and string form all come from the map, so
 * wrappers holding equal maps are interchangeable as keys. EMPTY wraps an unmodifiable empty map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Collections;

public final class Extras {
    public static final Extras EMPTY = new Extras(Collections.unmodifiableMap(new LinkedHashMap()));

    public Extras(Map data) {
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Extras)) {
            return false;
        }
        // Relies on Map.equals, so entry order does not affect equality.
        return KotlinIntrinsics.areEqual(this.data, ((Extras) other).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ')';
    }

    public final Map data;
}
