/*
 * Builder subclass that only passes the wrapped BroadcastOptions to its superclass.
 */
package unnamed;

public final class OperationWrapper extends BroadcastEventBuilder
{
    public OperationWrapper(BroadcastOptions wrapped) {
        super(wrapped);
    }
}
