/*
 * A coroutine body that rethrows a failure carried in the resumed result and otherwise returns
 * that result unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultEchoLambda extends RestrictedSuspensionScope {
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultThrower.throwOnFailure(obj);
        return obj;
    }

    public ResultEchoLambda(Continuation continuation) {
        super(continuation);
    }
}
