/*
 * Immutable holder for one ResourceHandle given at construction.
 */
package unnamed;

public final class ResourceHolder2 {
    public final ResourceHandle handle;

    public ResourceHolder2(ResourceHandle handle) {
        this.handle = handle;
    }
}
