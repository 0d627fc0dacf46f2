/*
 * Forwards update pairs to a delegate only while the owner's current dispatcher is this one. A
 * replaced dispatcher stops delivering without error.
 */
package unnamed;

public final class ScopedDispatcher
{
    public final OwnerRef owner;
    public final UpdateHandler delegate;
    
    public ScopedDispatcher(final OwnerRef owner, final UpdateHandler delegate) {
        super();
        this.owner = owner;
        this.delegate = delegate;
    }
    
    public final void dispatchIfActive(final UpdateValue first, final UpdateValue second) {
        if (KotlinIntrinsics.isSame((ScopedDispatcher)this.owner.current.get(), this)) {
            this.delegate.dispatch(first, second);
        }
    }
}
