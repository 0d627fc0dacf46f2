/*
 * Abstract base for stages holding an x and a y offset. Its static helpers build components whose
 * first argument is the two offsets summed. By default emitFirstValue passes slot 0 of the context
 * to the target, and resolveChildren returns null.
 */
package unnamed;

public abstract class StageBase {

    public final int offsetX;

    public final int offsetY;

    // bits of i3 select zero in place of the given offsets
    public StageBase(int i, int i2, int i3) {
        // For example i3 = 2 keeps i and replaces i2 with 0, while i3 = 3 zeroes both; this path
        // always sets kind to 1.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? 0 : i2, (byte) 1);
    }

    public static SlotComponent createWithSlots(StageBase stageBase, Slot[] slots) {
        // For example offsetX 3 and offsetY 4 give a first argument of 7.
        return new SlotComponent(stageBase.offsetX + stageBase.offsetY, slots);
    }

    public static OffsetComponent createAt(StageBase stageBase) {
        return new OffsetComponent(stageBase.offsetX + stageBase.offsetY, 1, (byte) 0);
    }

    public static OffsetComponent createDefault() {
        return new OffsetComponent(0, 1, (byte) 0);
    }

    public void emitFirstValue(StageContext context, StageCallback stageCallback, StageTarget setterNode, StageInput a, StageOutput coroutineContext) {
        setterNode.accept(context.getSlot(0));
    }

    public Location resolveChildren(StageContext context) {
        return null;
    }

    public byte kind;

    public StageBase(int offsetX, int offsetY, byte kind) {
        this.kind = kind;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final String toString() {
        // Kind 1 prints the registered simple name, or an empty string when there is none; any
        // other kind uses the default Object text.
        switch (kind) {
            case 1:
                String simpleName = TypeRegistry.INSTANCE.getDescriptor(getClass()).getSimpleName();
                return simpleName == null ? "" : simpleName;
            default:
                return super.toString();
        }
    }
}
