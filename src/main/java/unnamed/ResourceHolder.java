/*
 * Wraps a single HeldResource, fixed at construction.
 */
package unnamed;

public final class ResourceHolder {
    public final HeldResource holder;

    public ResourceHolder(HeldResource heldResource) {
        this.holder = heldResource;
    }
}
