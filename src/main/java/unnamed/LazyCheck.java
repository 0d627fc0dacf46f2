/*
 * Evaluates one of two queries on a TransitionState, chosen by kind: 0 returns a boolean, and any
 * other kind returns owner.getMaxDuration().
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyCheck implements Function0 {
    public final TransitionState owner;
    public final byte kind;

    public LazyCheck(TransitionState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return invoke_0(owner);
            default:
                return invoke_1(owner);
        }
    }

    private boolean invoke_0(TransitionState owner) {
        // True when the target value differs from the current state, startTime is not
        // Long.MIN_VALUE, or hasPendingChange holds.
        return (!KotlinIntrinsics.areEqual(owner.targetState.getValue(), owner.getCurrentState())
                || owner.startTime.getLongValue() != Long.MIN_VALUE
                || (Boolean) owner.hasPendingChange.getValue());
    }

    private Object invoke_1(TransitionState owner) {
        return owner.getMaxDuration();
    }
}
