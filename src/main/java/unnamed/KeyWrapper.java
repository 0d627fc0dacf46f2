/*
 * Callback wrapper whose identity is its key: equality and hash both come from the wrapped target.
 */
package unnamed;

public final class KeyWrapper implements SamCallback, TargetProvider {

    public final ReflectedCallableWrapper key;

    public KeyWrapper(ReflectedCallableWrapper key) {
        this.key = key;
    }

    @Override
    public final Callable2 getTarget() {
        return key;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal to any object that implements both interfaces and has an equal target, even an
        // object of another class.
        if (obj instanceof SamCallback && obj instanceof TargetProvider) {
            Callable2 target = ((TargetProvider) obj).getTarget();
            return key.equals(target);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Matches equals, because equal targets give equal hashes.
        return key.hashCode();
    }

}
