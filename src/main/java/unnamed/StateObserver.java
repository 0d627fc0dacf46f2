/*
 * Observer that starts a collection through the factory when an event with ordinal 1 arrives, and
 * cancels and clears it on ordinal 4. The running handle is kept in the shared holder, and other
 * ordinals are ignored.
 */
package unnamed;

public final class StateObserver implements Observer
{
    public final Callback factory;
    public final StateSource source;
    public final ObjectHolder  holder;

    public StateObserver(StateSource state, ObjectHolder collectedJob, Callback stateFlow) {
        this.   source = state         ;
        this.   holder = collectedJob  ;
        this.  factory = stateFlow;
    }

    @Override
    public final void onEvent(Owner source, LifecycleEvent event)
    {
        switch (event.ordinal())
        {
            case 1:
                holder.value = factory.invoke(this.source);
                break;
            case 4:
                // holder.value must be a Cancelable or null here, otherwise the cast throws
                // ClassCastException.
                Cancelable collected = (Cancelable) holder.value;
                if(collected != null) collected.cancel();
                holder.value = null;
                break;
        }
    }
}
