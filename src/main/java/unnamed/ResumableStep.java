/*
 * Continuation that stores the resumed result and hands control back to its owner's resume
 * routine.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableStep extends ContinuationImpl {
    public Object stepResult;
    public int label;
    public ObjectHolder stepState;
    public final StepOwner owner;

    public ResumableStep(StepOwner stepOwner, Continuation continuation) {
        super(continuation);
        this.owner = stepOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.stepResult = result;
        // Sets the top bit while keeping the lower bits, so a label of 1 becomes Integer.MIN_VALUE
        // | 1.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
