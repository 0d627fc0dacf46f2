/*
 * Base for suspendable lambdas that fixes an arity at construction and passes the completion
 * continuation to the superclass; its text form depends on whether a completion is present.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class AbstractSuspendLambda
        extends RestrictedSuspensionScope implements FunctionBase {
    public final byte arity;

    public AbstractSuspendLambda(int arity_, Continuation co_) {
        super(co_);
        // The arity is narrowed to a byte, so values above 127 wrap around.
        this.arity = (byte) arity_;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        // With no completion the text comes from Reflection.a.i; otherwise the superclass text is
        // used.
        if (getCompletion() == null) {
            return Reflection.a.i(this);
        }
        return super.toString();
    }
}
