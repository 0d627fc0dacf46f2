/*
 * An immutable set of read options: an int flag word, four booleans and a short mode. Both
 * constructors go through the (int, boolean) one. That one always sets secondary, tertiary and
 * quaternary to true and mode to 1002, so instances differ only in flags and primary.
 */
package unnamed;

public final class ReadOptions2 {

    public final int flags;
    public final boolean primary;
    public final boolean secondary;
    public final boolean tertiary;
    public final boolean quaternary;
    public final short mode;

    public ReadOptions2(boolean mayHaveLazyGroups, boolean hasUVFC) {
        ReadDefaults defaults = ReadDefaultsHolder.DEFAULT;
        // For example, (false, false) gives 0x40008 | 0x200 = 0x40208, (false, true) gives
        // 0x40008, and (true, true) gives 0x40000. primary is always true on this path.
        this((mayHaveLazyGroups ? 0x40000 : 0x40008) | (hasUVFC ? 0 : 0x200), true);
    }

    @Override
    public final boolean equals(Object obj2) {
        if(this != obj2) {
            if(obj2 instanceof ReadOptions2) {
                ReadOptions2 that = (ReadOptions2) obj2;
                // All six fields are compared, matching the fields that hashCode mixes in.
                return this.flags == that.flags &&
                    this.primary == that.primary &&
                    this.secondary == that.secondary &&
                    this.tertiary == that.tertiary &&
                    this.quaternary == that.quaternary &&
                    mode == that.mode;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hc = HashMixer.combine(HashMixer.combine(HashMixer.combine(flags * 31, 31, primary), 31, secondary), 31, tertiary);
        return (((Boolean.hashCode(quaternary) + hc) * 31 + 1237) * 31 + mode) * 31;
    }

    public ReadOptions2(int flags, boolean primary) {
        this.flags = flags;
        this.primary = primary;

        // These fields are fixed here and not taken from the parameters.
        this.secondary = true;
        this.tertiary = true;
        this.quaternary = true;
        this.mode = 1002;
    }
}
