/*
 * A variable in a constraint solver that tracks the rows referencing it in a growable array, plus
 * its computed value and bookkeeping ids. Rows register through addRow and leave through
 * removeRow. updateRows fixes the value and substitutes it into every registered row, and
 * removeFromRows substitutes a given row into each of them; both then empty the list. reset
 * returns the object to a blank state for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int id;
    public int type;
    public float computedValue;
    public final float[] vector;
    public final float[] auxVector;
    public SolverRow[] rows;
    public int rowCount;
    public int tempCount;
    public boolean added;
    public boolean isFinalValue;
    public int definitionId;
    public int usageCount;

    public SolverVariable(int i) {
        id = -1;
        definitionId = -1;
        usageCount = 0;
        isFinalValue = false;
        vector = new float[9];
        auxVector = new float[9];
        // Starts with 16 row slots; addRow doubles the array when it is full, e.g. to 32 for the
        // seventeenth row.
        rows = new SolverRow[16];
        rowCount = 0;
        tempCount = 0;
        type = i;
    }

    public final void addRow(SolverRow rowVar) {
        // A row already present is ignored, so each row appears at most once.
        int i = 0;
        while (i < rowCount) {
            if (rows[i] != rowVar) {
                i++;
            } else {
                return;
            }
        }
        if (rowCount >= rows.length) {
            rows = Arrays.copyOf(rows, rows.length << 1);
        }
        SolverRow[] rowVarArr = rows;
        int i2 = rowCount;
        rowVarArr[i2] = rowVar;
        rowCount = i2 + 1;
    }

    public final void removeRow(SolverRow rowVar) {
        int i = rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (rows[i2] == rowVar) {
                // Shifts later rows left by one to close the gap, keeping their order.
                while (i2 < i - 1) {
                    SolverRow[] rowVarArr = rows;
                    int i3 = i2 + 1;
                    rowVarArr[i2] = rowVarArr[i3];
                    i2 = i3;
                }
                rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        type = 5;
        usageCount = 0;
        id = -1;
        definitionId = -1;
        computedValue = 0.0f;
        isFinalValue = false;
        int i = rowCount;
        // Clears only the used slots so released rows are not held. Counts and auxVector go back
        // to zero, and type becomes 5.
        for (int i2 = 0; i2 < i; i2++) {
            rows[i2] = null;
        }
        rowCount = 0;
        tempCount = 0;
        added = false;
        Arrays.fill(auxVector, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        SolverVariable solverVariable = (SolverVariable) obj;
        // Orders by ascending id using subtraction.
        return id - solverVariable.id;
    }

    public final void updateRows(ConstraintSystem system, float f) {
        computedValue = f;
        isFinalValue = true;
        int i = rowCount;
        // Once the value is final, definitionId is cleared and each row substitutes the value. The
        // list is then emptied by count without nulling its slots.
        definitionId = -1;
        for (int i2 = 0; i2 < i; i2++) {
            rows[i2].substituteVariable(system, this, false);
        }
        rowCount = 0;
    }

    public final void removeFromRows(ConstraintSystem system, SolverRow rowVar) {
        int i = rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            rows[i2].substituteRow(system, rowVar, false);
        }
        rowCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(id);
    }
}
