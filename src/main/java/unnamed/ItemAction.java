package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a list entry (kind 11: a library list type's tab, ListTypeTabs): hands the entry to the callback. */
public final class ItemAction implements Action {
    public final Function1 callback;
    public final Object item;
    public final byte kind;

    public ItemAction(Function1 callback, Object item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
