/*
 * A single Disposable whose dispose step is chosen by kind, with handler, target and holder read
 * as different types for each kind. Kind 0 runs a callback and then detaches a handle from the
 * owner's lifecycle. Kind 1 removes target from a bucket and from the holder's animation state.
 * Kind 2 detaches an observer and cancels whatever Cancelable the holder contains at that moment,
 * and any other kind writes back saved state for target.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class DisposableAction implements Disposable {

    public final byte kind;

    public final Object handler;
    public final Object target;
    public final Object holder;


    /**
     * Lifecycle form, always kind 2, so dispose detaches this observer from the owner and cancels
     * the holder's current value.
     */
    public DisposableAction(Owner owner, StateObserver observer, ObjectHolder observerHolder) {
        this.kind = 2;
        this.target = owner;
        this.handler = observer;
        this.holder = observerHolder;
    }

    @Override
    public final void dispose() {
        byte kind = this.kind;
        Object holder = this.holder;
        Object target = this.target;
        Object handler = this.handler;

        switch (kind) {
            case 0 :
                ((Function0) handler).invoke();
                ((Owner) target).getLifecycle().removeObserver((Handle) holder);
                return;
            case 1 :
                ((Bucket) handler).remove(target);
                ((ForwardingSource) holder).animationState.remove(target);
                return;
            case 2 :
                ((Owner) target).getLifecycle().removeObserver((StateObserver) handler);
                ObjectHolder objectHolder = (ObjectHolder) holder;
                // The value is read when dispose runs, not at construction, and a null value means
                // there is nothing to cancel.
                Cancelable cancelable = (Cancelable) objectHolder.value;
                if (cancelable != null) {
                    cancelable.cancel();
                }
                return;
            default :
                SavedStateSaveable ssv = (SavedStateSaveable) handler;
                Object removed = ssv.pendingEntries.remove(target);
                LockSafeAccessThing lockSafeAccessThing = (LockSafeAccessThing) holder;
                // Identity check: state is written back only if the pending entry removed for
                // target is this very holder. An empty saved map deletes target's entry rather
                // than storing an empty one.
                if (removed == lockSafeAccessThing) {
                    Map values = ssv.values;
                    Map saved = lockSafeAccessThing.saveState();
                    if (saved.isEmpty()) {
                        values.remove(target);
                    } else {
                        values.put(target, saved);
                    }
                }
                return;
        }
    }

    /**
     * General form. kind must match the types the switch casts handler, target and holder to, or
     * dispose throws ClassCastException.
     */
    public DisposableAction(Object handler, Object target, Object holder, byte kind) {
        this.kind = kind;
        this.handler = handler;
        this.target = target;
        this.holder = holder;
    }
}
