/*
 * Simulates logic gates over an array of Cell objects. update reads Cell states as inputs and
 * writes gate outputs back into the same array, and mode picks which gate set applies. Every
 * branch first calls checkThreshold with a size pair, (13, 6) or (15, 7), and leaves all cells
 * unchanged when it returns true. Modes 0 to 16 are fixed NOT, NOR, NAND, OR, AND, XOR, XNOR,
 * selector and four-bit adder layouts. Any other mode drives a digit decoder that reads
 * SevenSegmentDecoder.digitSegments.
 */
package unnamed;

public final class CircuitRule extends BaseStep {
    /**
     * Selects the gate set used by update. Because it is a byte, negative values and values above
     * 16 both fall to the default decoder branch.
     */
    public final byte mode;

    public CircuitRule(byte b) {
        super((byte) 0);
        this.mode = b;
    }

    @Override
    public final void update(Cell[] cellArr) {
        // First output index for the default branch only; the fixed modes never read it.
        int i = 8;
        // Starts true and is cleared when a gate's inputs force its output low. Each case uses it
        // at most once, so one variable is enough.
        boolean z = true;
        switch (this.mode) {
            case 0:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Three-input NOR of cells 2 to 4 into cell 5, three-input NOR of cells 10 to
                    // 12 into cell 9, and an inverter from cell 7 to cell 8.
                    cellArr[5].state = !(cellArr[2].state || cellArr[3].state || cellArr[4].state);
                    Cell cell = cellArr[9];
                    if (cellArr[10].state || cellArr[11].state || cellArr[12].state) {
                        z = false;
                    }
                    cell.state = z;
                    cellArr[8].state = !cellArr[7].state;
                    break;
                } else {
                    return;
                }
            case 1:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Four two-input NOR gates feeding cells 2, 3, 9 and 10. Cases 4, 9, 12, 14
                    // and 16 use this same pin layout with NAND, XOR, OR, XNOR and AND.
                    cellArr[2].state = !(cellArr[0].state || cellArr[1].state);
                    cellArr[3].state = !(cellArr[4].state || cellArr[5].state);
                    cellArr[9].state = !(cellArr[7].state || cellArr[8].state);
                    Cell cell2 = cellArr[10];
                    if (cellArr[11].state || cellArr[12].state) {
                        z = false;
                    }
                    cell2.state = z;
                    break;
                } else {
                    return;
                }
            case 2:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Two four-input NOR gates, cells 1 to 4 into cell 0 and cells 8 to 11 into
                    // cell 12. Case 5 is the NAND form and case 13 the OR form of this layout.
                    cellArr[0].state = !(cellArr[1].state || cellArr[2].state || cellArr[3].state || cellArr[4].state);
                    Cell cell3 = cellArr[12];
                    if (cellArr[8].state || cellArr[9].state || cellArr[10].state || cellArr[11].state) {
                        z = false;
                    }
                    cell3.state = z;
                    break;
                } else {
                    return;
                }
            case 3:
                if (!checkThreshold(15, 7, cellArr)) {
                    // Adds the packBits values of cells (6, 4, 2, 0) and (5, 3, 1, 14), plus 1
                    // when cell 8 is set. Only sum & 15 goes to unpackBits for cells 9 to 12, and
                    // cell 13 marks a sum above 15; a sum of 17 passes 1 and sets cell 13. Like
                    // case 6, this case reads cell 14 and checks with (15, 7).
                    int sum = BaseStep.packBits(6, 4, 2, 0, cellArr) + BaseStep.packBits(5, 3, 1, 14, cellArr) + (cellArr[8].state ? 1 : 0);
                    BaseStep.unpackBits(sum & 15, 9, 10, 11, 12, cellArr);
                    cellArr[13].state = sum > 15;
                    break;
                } else {
                    return;
                }
            case 4:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[2].state = !(cellArr[0].state && cellArr[1].state);
                    cellArr[3].state = !(cellArr[4].state && cellArr[5].state);
                    cellArr[9].state = !(cellArr[7].state && cellArr[8].state);
                    Cell cell4 = cellArr[10];
                    if (cellArr[11].state && cellArr[12].state) {
                        z = false;
                    }
                    cell4.state = z;
                    break;
                } else {
                    return;
                }
            case 5:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[0].state = !(cellArr[1].state && cellArr[2].state && cellArr[3].state && cellArr[4].state);
                    Cell cell5 = cellArr[12];
                    if (cellArr[11].state && cellArr[10].state && cellArr[9].state && cellArr[8].state) {
                        z = false;
                    }
                    cell5.state = z;
                    break;
                } else {
                    return;
                }
            case 6:
                if (!checkThreshold(15, 7, cellArr)) {
                    // Cells 8 and 13 act as two enables. Outputs 9 to 11 take (first input AND
                    // cell 8) OR (second input AND cell 13), using the input pairs (5, 6), (3, 4)
                    // and (1, 2).
                    boolean z2 = cellArr[8].state;
                    boolean z3 = cellArr[13].state;
                    cellArr[9].state = (cellArr[5].state && z2) || (cellArr[6].state && z3);
                    cellArr[10].state = (cellArr[3].state && z2) || (cellArr[4].state && z3);
                    cellArr[11].state = (cellArr[1].state && z2) || (cellArr[2].state && z3);
                    Cell cell6 = cellArr[12];
                    // De Morgan form of (cell 14 AND cell 8) OR (cell 0 AND cell 13), which feeds
                    // cell 12. For example, cells 8 and 14 set with cell 13 clear leave z true, so
                    // cell 12 goes high.
                    if ((!cellArr[14].state || !z2) && (!cellArr[0].state || !z3)) {
                        z = false;
                    }
                    cell6.state = z;
                    break;
                } else {
                    return;
                }
            case 7:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Three three-input NAND gates: cells 0, 1 and 7 into cell 8, cells 2 to 4
                    // into cell 5, and cells 10 to 12 into cell 9. Case 8 is the NOR form of this
                    // layout.
                    cellArr[8].state = !(cellArr[0].state && cellArr[1].state && cellArr[7].state);
                    cellArr[5].state = !(cellArr[2].state && cellArr[3].state && cellArr[4].state);
                    Cell cell7 = cellArr[9];
                    if (cellArr[10].state && cellArr[11].state && cellArr[12].state) {
                        z = false;
                    }
                    cell7.state = z;
                    break;
                } else {
                    return;
                }
            case 8:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[8].state = !cellArr[0].state && !cellArr[1].state && !cellArr[7].state;
                    cellArr[5].state = !cellArr[2].state && !cellArr[3].state && !cellArr[4].state;
                    cellArr[9].state = !cellArr[10].state && !cellArr[11].state && !cellArr[12].state;
                    break;
                } else {
                    return;
                }
            case 9:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[2].state = cellArr[0].state ^ cellArr[1].state;
                    cellArr[3].state = cellArr[4].state ^ cellArr[5].state;
                    cellArr[9].state = cellArr[7].state ^ cellArr[8].state;
                    cellArr[10].state = cellArr[11].state ^ cellArr[12].state;
                    break;
                } else {
                    return;
                }
            case 10:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Eight-input NAND: cell 12 goes low only when cells 1 to 4 and 8 to 11 are
                    // all set. Case 15 is the NOR form over the same inputs.
                    cellArr[12].state = !cellArr[1].state || !cellArr[2].state || !cellArr[3].state || !cellArr[4].state || !cellArr[8].state || !cellArr[9].state || !cellArr[10].state || !cellArr[11].state;
                    break;
                } else {
                    return;
                }
            case 11:
                if (!checkThreshold(13, 6, cellArr)) {
                    // Six inverters whose direction alternates: cells 0, 2 and 4 drive cells 1, 3
                    // and 5, while cells 8, 10 and 12 drive cells 7, 9 and 11.
                    cellArr[1].state = !cellArr[0].state;
                    cellArr[3].state = !cellArr[2].state;
                    cellArr[5].state = !cellArr[4].state;
                    cellArr[7].state = !cellArr[8].state;
                    cellArr[9].state = !cellArr[10].state;
                    cellArr[11].state = !cellArr[12].state;
                    break;
                } else {
                    return;
                }
            case 12:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[2].state = cellArr[0].state || cellArr[1].state;
                    cellArr[3].state = cellArr[4].state || cellArr[5].state;
                    cellArr[9].state = cellArr[7].state || cellArr[8].state;
                    cellArr[10].state = cellArr[11].state || cellArr[12].state;
                    break;
                } else {
                    return;
                }
            case 13:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[0].state = cellArr[1].state || cellArr[2].state || cellArr[3].state || cellArr[4].state;
                    cellArr[12].state = cellArr[8].state || cellArr[9].state || cellArr[10].state || cellArr[11].state;
                    break;
                } else {
                    return;
                }
            case 14:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[2].state = !(cellArr[0].state ^ cellArr[1].state);
                    cellArr[3].state = !(cellArr[4].state ^ cellArr[5].state);
                    cellArr[9].state = !(cellArr[7].state ^ cellArr[8].state);
                    cellArr[10].state = !(cellArr[11].state ^ cellArr[12].state);
                    break;
                } else {
                    return;
                }
            case 15:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[12].state = !cellArr[1].state && !cellArr[2].state && !cellArr[3].state && !cellArr[4].state && !cellArr[8].state && !cellArr[9].state && !cellArr[10].state && !cellArr[11].state;
                    break;
                } else {
                    return;
                }
            case 16:
                if (!checkThreshold(13, 6, cellArr)) {
                    cellArr[2].state = cellArr[0].state && cellArr[1].state;
                    cellArr[3].state = cellArr[4].state && cellArr[5].state;
                    cellArr[9].state = cellArr[7].state && cellArr[8].state;
                    cellArr[10].state = cellArr[11].state && cellArr[12].state;
                    break;
                } else {
                    return;
                }
            default:
                // A set cell 4 also makes the method return with nothing changed.
                if (!checkThreshold(15, 7, cellArr) && !cellArr[4].state) {
                    // If cell 2 is clear, every cell from index 8 to the end of the array is
                    // forced high, and this wins over cell 3. Otherwise a clear cell 3 forces that
                    // same range low.
                    if (!cellArr[2].state) {
                        int length = cellArr.length;
                        while (i < length) {
                            cellArr[i].state = true;
                            i++;
                        }
                        break;
                    } else if (!cellArr[3].state) {
                        int length2 = cellArr.length;
                        while (i < length2) {
                            cellArr[i].state = false;
                            i++;
                        }
                        break;
                    } else {
                        // Builds a four-bit value with cell 5 worth 8, cell 1 worth 4, cell 0
                        // worth 2 and cell 6 worth 1. For example, cells 5 and 6 set with cells 0
                        // and 1 clear give 9.
                        int i2 = cellArr[5].state ? 8 : 0;
                        if (cellArr[1].state) {
                            i2 += 4;
                        }
                        if (cellArr[0].state) {
                            i2 += 2;
                        }
                        if (cellArr[6].state) {
                            i2++;
                        }
                        // values above 9 blank every output
                        boolean outOfRange = i2 >= 10;
                        // Unlike the two forced branches, this loop stops one cell short of the
                        // end, so the last cell keeps its state. Column i - 8 of the chosen row
                        // feeds cell i.
                        int length3 = cellArr.length - 1;
                        while (i < length3) {
                            // The ternary checks outOfRange before indexing, so values 10 to 15
                            // never look up digitSegments.
                            cellArr[i].state = outOfRange ? false : SevenSegmentDecoder.digitSegments[i2][i - 8];
                            i++;
                        }
                        break;
                    }
                } else {
                    return;
                }
        }
    }
}
