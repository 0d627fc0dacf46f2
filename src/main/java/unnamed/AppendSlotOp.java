/*
 * Appends one value slot to the end of the data of the group found at the anchor location. A
 * SlotRef value is first moved from the change list's pending set to its accepted set. The
 * writer's current slot range is saved, pointed at the insert position for the insertion, then
 * restored. It is shifted by one if it lay at or after the new slot.
 */
package unnamed;

public final class AppendSlotOp extends BaseComponent2 {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    @Override // unnamed.BaseComponent2
    public final void emitFirstValue(StageContext context, StageCallback rememberManager, StageTarget slots, StageInput changeList, ItemSource lifecycleManager) {
        Location anchor = (Location) context.getObject(0);
        Object value = context.getObject(1);
        if (value instanceof SlotRef) {
            changeList.pending.remove((SlotRef) value);
            changeList.accepted.add((SlotRef) value);
        }
        // Appending is refused while the writer is in an insert pass (insertCount non-zero).
        if (slots.insertCount != 0) {
            Assertions.fail("Can only append a slot if not current inserting");
        }
        int previousCurrentSlot = slots.currentSlot;
        int previousCurrentSlotEnd = slots.currentSlotEnd;
        int group = slots.indexOf(anchor);
        int insertIndex = slots.dataIndex(slots.groups, slots.groupAddress(group + 1));
        slots.currentSlot = insertIndex;
        slots.currentSlotEnd = insertIndex;
        slots.insertSlots(1, group);
        // Example: currentSlot 5 and insertIndex 5 means the old slot 5 now sits at 6, so both
        // saved bounds move up by one.
        if (previousCurrentSlot >= insertIndex) {
            previousCurrentSlot++;
            previousCurrentSlotEnd++;
        }
        slots.slotData[insertIndex] = value;
        slots.currentSlot = previousCurrentSlot;
        slots.currentSlotEnd = previousCurrentSlotEnd;
    }

    public AppendSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
