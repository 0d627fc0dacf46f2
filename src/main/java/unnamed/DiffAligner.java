/*
 * Cross-links the lines of two sequences from a list of matched blocks, then pairs leftover lines
 * lying in the gaps between blocks. Each table entry packs a flag in its low four bits and the
 * partner index above them, with zero meaning unpaired. removeMatch is a separate helper for a
 * deque of runs.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class DiffAligner {
    public final ArrayList blocks;
    /**
     * Flag 1 or 2 means paired inside a block, with lines equal or not; 8 or 4 means paired in a
     * gap, equal or not. bToA mirrors this, holding A indices.
     */
    public final int[] aToB;
    public final int[] bToA;
    public final DiffInput diffInput;
    public final int lengthA;
    public final int lengthB;
    public final boolean complete;

    /**
     * Modifies the caller's list and arrays in place; both arrays are zero-filled and must have at
     * least lengthA and lengthB entries.
     */
    public DiffAligner(DiffInput diffInput, ArrayList blocks, int[] aToB, int[] bToA) {
        this.blocks = blocks;
        this.aToB = aToB;
        this.bToA = bToA;
        Arrays.fill(aToB, 0);
        Arrays.fill(bToA, 0);
        this.diffInput = diffInput;
        DiffData data = (DiffData) diffInput.data;
        lengthA = data.linesA.size();
        lengthB = data.linesB.size();
        complete = true;
        DiffBlock first = null;
        if (!blocks.isEmpty()) {
            first = (DiffBlock) blocks.get(0);
        }
        // Empty sentinel blocks at (0,0) and (lengthA,lengthB) make the gap scan below include the
        // lines before the first real block and after the last.
        if (first == null || first.startA != 0 || first.startB != 0) {
            blocks.add(0, new DiffBlock(0, 0, 0));
        }
        blocks.add(new DiffBlock(lengthA, lengthB, 0));
        Iterator it = blocks.iterator();
        while (it.hasNext()) {
            DiffBlock block = (DiffBlock) it.next();
            for (int i = 0; i < block.length; i++) {
                int ia = block.startA + i;
                int ib = block.startB + i;
                int flag = diffInput.equalsAt(ia, ib) ? 1 : 2;
                int v = flag | (ib << 4);
                aToB[ia] = v;
                bToA[ib] = flag | (ia << 4);
            }
        }
        if (complete) {
            int i = 0;
            Iterator blit = blocks.iterator();
            while (blit.hasNext()) {
                DiffBlock block = (DiffBlock) blit.next();
                while (i < block.startA) {
                    if (aToB[i] == 0) {
                        // look for an unmatched B entry that can pair with A entry i
                        int bRef = 0;
                        int szBlocks = blocks.size();
                        int bIdx = 0;
                        // For each unpaired A line the scan restarts at B index 0, visits only B
                        // gaps by jumping past each block, and takes the first unpaired B line
                        // that canMatch accepts. Example: blocks [(0,0,1)], both lengths 3; if
                        // canMatch(1,1) fails and canMatch(1,2) holds with unequal lines,
                        // aToB[1]=4|(2<<4)=36 and bToA[2]=4|(1<<4)=20.
                        Label1: do {
                            if (bIdx >= szBlocks) {
                                break Label1;
                            }
                            DiffBlock bi2 = (DiffBlock) blocks.get(bIdx);
                            while (bRef < bi2.startB) {
                                if (bToA[bRef] == 0) {
                                    boolean canMatch = diffInput.canMatch(i, bRef);
                                    if (!canMatch) {
                                        bRef++;
                                    } else {
                                        int flag = diffInput.equalsAt(i, bRef) ? 8 : 4;
                                        aToB[i] = flag | (bRef << 4);
                                        bToA[bRef] = flag | (i << 4);
                                        break Label1;
                                    }
                                } else {
                                    bRef++;
                                }
                            }
                            bIdx++;
                            bRef = bi2.length + bi2.startB;
                        } while (true);
                    }
                    i++;
                }
                i = block.length + block.startA;
            }
        }
    }

    /**
     * Removes the first run at position whose forward flag equals removal, then moves the shift of
     * each later run down by one for a removal or up by one otherwise; with no match nothing
     * changes and null is returned.
     */
    public static DiffRun removeMatch(ArrayDeque deque, int position, boolean removal) {
        DiffRun result = null;
        Iterator iterator = deque.iterator();
        while (iterator.hasNext()) {
            DiffRun f = (DiffRun) iterator.next();
            if (f.position == position && f.forward == removal) {
                result = f;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            DiffRun f = (DiffRun) iterator.next();
            if (removal) {
                f.shift = f.shift - 1;
            } else {
                f.shift = f.shift + 1;
            }
        }
        return result;
    }
}
