/*
 * Immutable pairing of a Handle with one boolean flag, both set once at construction.
 */
package unnamed;

public final class FlaggedHandle {

    public final Handle handle;

    public final boolean flag;

    public FlaggedHandle(Handle handle, boolean flag) {
        this.handle = handle;
        this.flag = flag;
    }
}
