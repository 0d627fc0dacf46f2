/*
 * Key type whose instances are all equal and share one hash derived from the class object, so any
 * instance can serve as the same key.
 */
package unnamed;

import java.util.Arrays;

public final class ConstantKey implements KeyMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ConstantKey;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{ConstantKey.class});
    }
}
