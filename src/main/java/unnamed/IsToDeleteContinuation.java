/*
 * Suspension state for UserProfileRepository.isToDelete: invokeSuspend saves the resumed result,
 * sets the sign bit of state, and calls isToDelete again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IsToDeleteContinuation extends ContinuationImpl {
    public UserProfileRepository savedRepository;
    public final UserProfileRepository coroutine;
    public Object result;
    public int state;

    public IsToDeleteContinuation(UserProfileRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.coroutine = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.coroutine.isToDelete(this);
    }
}
