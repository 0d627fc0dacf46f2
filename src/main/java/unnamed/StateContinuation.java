/*
 * Carries the suspended state of the owner's sync: on resume, invokeSuspend stores the result,
 * sets label's sign bit and calls sync again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsSyncTask owner;

    public StateContinuation(SettingsSyncTask task, ContinuationImpl c) {
        super(c);
        this.owner = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.sync(this);
    }
}
