/*
 * Pairs a key with a block and bases identity on the key alone: two instances of the same class
 * with equal keys are equal and hash alike, whatever their blocks. key must not be null, because
 * equals and hashCode call it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KeyedEffect {
    public final Object key;
    public final Function0 block;

    public KeyedEffect(Object key, Function0 block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        return this.key.equals(((KeyedEffect) obj).key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
