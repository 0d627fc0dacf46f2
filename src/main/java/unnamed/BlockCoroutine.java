/*
 * Suspending step that runs a two-argument block with a receiver and itself as continuation,
 * tracked by a state byte: the first resume starts the block, the second returns the delivered
 * result, and any later resume reports completion.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class BlockCoroutine extends RestrictedSuspensionScope {
    /**
     * 0 means not started, 1 means the block has been invoked, and 2 means finished.
     */
    public byte state;
    public final Function2 block;
    public final Continuation receiver;

    public BlockCoroutine(Continuation completion, Continuation receiver, Function2 block) {
        super(completion);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (state) {
            case 0:
                state = 1;
                // A failed result is rethrown before the block runs, so a failure never starts it.
                ResultThrower.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                state = 2;
                ResultThrower.throwOnFailure(result);
                return result;
            default:
                // Reached on a third or later resume, after state has become 2.
                IllegalStateReporter.report("This coroutine had already completed");
                return null;
        }
    }
}
