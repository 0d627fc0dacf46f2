/*
 * Removes the last count slots from the data of the writer's current group. Each slot in that
 * range is first handed off: a SlotRef goes back to the change list, and a ScopeUpdateRecord is
 * disposed. Then the slots are deleted and the current slot is moved back.
 */
package unnamed;

public final class RemoveSlotOp extends BaseComponent2 {
    public static final RemoveSlotOp INSTANCE = new RemoveSlotOp(1, 0, 2);

    @Override // unnamed.BaseComponent2
    public final void emitFirstValue(StageContext builder, StageCallback rememberManager, StageTarget slots, StageInput changeList, ItemSource lifecycleManager) {
        int count = builder.getInt(0);
        int currentGroup = slots.currentGroup;
        int removeIndex = slots.slotIndex(slots.groups, slots.groupAddress(currentGroup));
        int removeEnd = slots.dataIndex(slots.groups, slots.groupAddress(currentGroup + 1));
        // The start is clamped to the group's first slot, so a count larger than the group only
        // visits the group's own slots.
        for (int index = Math.max(removeIndex, removeEnd - count); index < removeEnd; index++) {
            Object slot = slots.slotData[slots.dataAddress(index)];
            if (slot instanceof SlotRef) {
                changeList.release((SlotRef) slot);
            } else if (slot instanceof ScopeUpdateRecord) {
                ((ScopeUpdateRecord) slot).dispose();
            }
        }
        if (!(count > 0)) {
            Assertions.fail("Check failed");
        }
        int group = slots.currentGroup;
        int groupStart = slots.slotIndex(slots.groups, slots.groupAddress(group));
        int groupEnd = slots.dataIndex(slots.groups, slots.groupAddress(group + 1));
        // Example: the group ends at 15 with count 2, so removeStart is 13 and slots 13 and 14 are
        // deleted. A count below 1, or one reaching before the group start, fails the checks.
        int removeStart = groupEnd - count;
        if (!(removeStart >= groupStart)) {
            Assertions.fail("Check failed");
        }
        slots.removeSlots(removeStart, count, group);
        int slot = slots.currentSlot;
        // A current slot at or after the group start is moved back by count to follow the
        // deletion.
        if (slot >= groupStart) {
            slots.currentSlot = slot - count;
        }
    }

    public RemoveSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
