/*
 * Callable reference whose get chooses by kind: kind 2 returns the receiver's simple class name,
 * and every other kind casts the receiver to StateValue and returns its value. invoke simply calls
 * get.
 */
package unnamed;

public final class ReflectedCallableWrapper extends CallableReferenceBase implements ValueProvider {
    public final byte kind;

    public ReflectedCallableWrapper(Object owner, Class ownerClass, String name, String signature, int flags, byte kind) {
        super(owner, ownerClass, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final ReflectedOwner getProviderSource() {
        // The provider source comes from the reflected object that computeReflected builds through
        // ReflectionFactory.
        return ((ValueProvider) getReflected()).getProviderSource();
    }

    @Override
    public final DeclarationDescriptor computeReflected() {
        return ReflectionFactory.INSTANCE.reflect(this);
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((StateValue) receiver).getValue();
            case 1:
                return ((StateValue) receiver).getValue();
            case 2:
                return receiver.getClass().getSimpleName();
            case 3:
                return ((StateValue) receiver).getValue();
            case 4:
                return ((StateValue) receiver).getValue();
            case 5:
                return ((StateValue) receiver).getValue();
            default:
                return ((StateValue) receiver).getValue();
        }
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
