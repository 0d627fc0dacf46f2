package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Pipeline stage whose first emission takes the Function0 in slot 0 of the stage context and
 * appends it to the input's queue; DEFAULT is a shared instance.
 */
public final class KeyedRootNode extends BaseComponent2 {
    public static final KeyedRootNode DEFAULT = new KeyedRootNode(0, 1, 1);

    @Override
    public final void emitFirstValue(StageContext stageContext, StageCallback stageCallback, StageTarget stageTarget, StageInput stageInput, ItemSource item) {
        // A slot 0 value that is not a Function0 throws ClassCastException.
        Function0 action = (Function0) stageContext.get(0);
        stageInput.queue.add(action);
    }

    public KeyedRootNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
