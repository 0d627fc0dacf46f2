/*
 * Moves the group found offset siblings after the current group so that it sits at the current
 * position, with its slots and anchors. Groups are 5-int records in a gap-buffered array: field 3
 * holds a group's span in groups and field 4 its data anchor. The steps run in a fixed order. The
 * code opens space at the current position, copies the records and slots into it, and re-bases the
 * moved data anchors. It then re-sorts the affected anchors and deletes the old copy, which leaves
 * the table the same size as before.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroupOp extends StageBase {
    public static final MoveGroupOp INSTANCE = new MoveGroupOp(1, 0, 2);

    @Override
    public final void emitFirstValue(StageContext context, StageCallback callback, StageTarget target, StageInput input, StageOutput output) {
        int offset = context.getInt(0);
        // A move is rejected while an insert is open, and a negative offset fails. An offset of 0
        // leaves the table unchanged.
        if (target.insertCount != 0) {
            RuntimeErrors.fail("Cannot move a group while inserting");
        }
        if (offset < 0) {
            RuntimeErrors.fail("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            int start = target.currentGroup;
            int parent = target.parent;
            int end = target.currentGroupEnd;
            int index = start;
            int[] data;
            // Skip forward over the given number of sibling groups
            while (true) {
                data = target.groups;
                if (offset <= 0) {
                    break;
                }
                // Adding a group's span jumps to its next sibling. Running past the current
                // group's end fails.
                index += data[target.groupIndexToAddress(index) * 5 + 3];
                if (index > end) {
                    RuntimeErrors.fail("Parameter offset is out of bounds");
                }
                offset--;
            }
            int moved = data[target.groupIndexToAddress(index) * 5 + 3];
            int startFrom = target.dataIndex(target.groups, target.groupIndexToAddress(target.currentGroup));
            int fromValue = target.dataIndex(target.groups, target.groupIndexToAddress(index));
            int[] data1 = target.groups;
            int destIndex = index + moved;
            int toValue = target.dataIndex(data1, target.groupIndexToAddress(destIndex));
            // delta is the number of slots the moving group owns. For example, a data start of 10
            // with the next group starting at 14 gives delta 4.
            int delta = toValue - fromValue;
            // Opening delta slots and moved records at the current position pushes the source
            // group forward by moved, so it now begins at destIndex.
            target.insertSlots(delta, Math.max(target.currentGroup - 1, 0));
            target.insertGroups(moved);
            int[] data2 = target.groups;
            int destAddress = target.groupIndexToAddress(destIndex) * 5;
            IntArrays.copyInto(target.groupIndexToAddress(start) * 5, destAddress, moved * 5 + destAddress, data2, data2);
            // After the insert, the moving group's slots lie delta further along, so they are
            // copied from there into the space opened at startFrom.
            if (delta > 0) {
                Object[] objects = target.slots;
                int slotStart = target.dataIndexToDataAddress(fromValue + delta);
                System.arraycopy(objects, slotStart, objects, startFrom, target.dataIndexToDataAddress(toValue + delta) - slotStart);
            }
            int movedDataStart = fromValue + delta;
            int dataShift = movedDataStart - startFrom;
            int gapStart = target.slotsGapStart;
            int gapLen = target.slotsGapLen;
            int length = target.slots.length;
            int gapOwner = target.slotsGapOwner;
            int groupEnd = start + moved;
            for (int group = start; group < groupEnd; group++) {
                int address = target.groupIndexToAddress(group);
                // Each copied record's data index is pulled back by dataShift so that it points at
                // the copied slots. It is then re-encoded as an anchor against the slot gap.
                data2[address * 5 + 4] = StageTarget.dataIndexToDataAnchor(StageTarget.dataIndexToDataAnchor(target.dataIndex(data2, address) - dataShift, gapOwner < address ? 0 : gapStart, gapLen, length), target.slotsGapStart, target.slotsGapLen, target.slots.length);
            }
            int destEnd = destIndex + moved;
            int tableSize = target.getSize();
            // Anchors inside [destIndex, destEnd) lie in the old copy. They are taken out of the
            // sorted list in order and gathered for re-basing.
            int anchorIndex = Anchors.search(target.anchors, destIndex, tableSize);
            ArrayList list = new ArrayList<>();
            if (anchorIndex >= 0) {
                while (anchorIndex < target.anchors.size()) {
                    Location location = (Location) target.anchors.get(anchorIndex);
                    int position = target.anchorIndex(location);
                    if (position < destIndex || position >= destEnd) {
                        break;
                    }
                    list.add(location);
                    Location removed = (Location) target.anchors.remove(anchorIndex);
                }
            }
            int shift = start - destIndex;
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Location location = (Location) list.get(i);
                int newLocation = target.anchorIndex(location) + shift;
                // Positions at or past the group gap are stored as a negative distance from the
                // table end. For example, size 100 and position 90 give -10.
                if (newLocation >= target.groupGapStart) {
                    location.location = -(tableSize - newLocation);
                } else {
                    location.location = newLocation;
                }
                // Each re-based anchor is inserted back at its sorted place.
                int insertIndex = Anchors.search(target.anchors, newLocation, tableSize);
                target.anchors.add(insertIndex, location);
            }
            // The old copy at destIndex is deleted, and this fails if any anchor still points into
            // it.
            if (target.removeGroups(destIndex, moved)) {
                RuntimeErrors.fail("Unexpectedly removed anchors");
            }
            target.fixParentAnchorsFor(parent, target.currentGroupEnd, start);
            // The old slot range left by the moved group is deleted as well.
            if (delta > 0) {
                destIndex--;
                target.removeSlots(movedDataStart, delta, destIndex);
            }
            return;
        }
    }

    public MoveGroupOp(int kind, int offsetX, int offsetY) {
        super(kind, offsetX, offsetY);
    }
}
