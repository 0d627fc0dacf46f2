package unnamed;

/** Dense matrix helpers of the circuit solver. */
public final class DialogButtons {
    private DialogButtons() {
    }

    /**
     * Factors a (n x n) in place into L and U by Crout's method with partial pivoting; pivot[j] is
     * the row swapped into row j. CircuitSolver.runCircuit solves with the result. Returns false
     * when a row is all zeros (the matrix is singular); a zero pivot is replaced by 1e-18.
     */
    public static boolean luFactor(double[][] a, int n, int[] pivot) {
        for (int i = 0; i != n; i++) {
            boolean zeros = true;
            for (int j = 0; j != n && zeros; j++) {
                zeros = a[i][j] == 0.0;
            }
            if (zeros) {
                return false;
            }
        }
        for (int j = 0; j != n; j++) {
            // Upper triangle of column j
            for (int i = 0; i != j; i++) {
                double sum = a[i][j];
                for (int k = 0; k != i; k++) {
                    sum -= a[i][k] * a[k][j];
                }
                a[i][j] = sum;
            }
            // Lower triangle of column j, keeping the largest entry as pivot
            double largest = 0.0;
            int largestRow = j;
            for (int i = j; i != n; i++) {
                double sum = a[i][j];
                for (int k = 0; k != j; k++) {
                    sum -= a[i][k] * a[k][j];
                }
                a[i][j] = sum;
                if (Math.abs(sum) >= largest) {
                    largest = Math.abs(sum);
                    largestRow = i;
                }
            }
            if (largestRow != j) {
                double[] row = a[largestRow];
                a[largestRow] = a[j];
                a[j] = row;
            }
            pivot[j] = largestRow;
            if (a[j][j] == 0.0) {
                a[j][j] = 1e-18;
            }
            for (int i = j + 1; i < n; i++) {
                a[i][j] /= a[j][j];
            }
        }
        return true;
    }
}
