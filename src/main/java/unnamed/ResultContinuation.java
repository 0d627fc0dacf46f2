/*
 * Resumption frame for owner.runSuspending. invokeSuspend stores the delivered result, marks
 * stateLabel, and calls runSuspending again with this frame as its continuation.
 */
package unnamed;

public final class ResultContinuation extends ContinuationFrame {
	public Object result;
	public int stateLabel;
	public StateRecord stateHolder;
	public ActionState nextState;
	public final SuspendingSource owner;

	public ResultContinuation(SuspendingSource owner, ContinuationFrame completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public Object invokeSuspend(Object result) {
		this.result = result;
		// the high bit marks a resumed call
		this.stateLabel |= -2147483648;
		return owner.runSuspending(null, this);
	}
}
