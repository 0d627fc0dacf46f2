/*
 * Keeps one of two kinds of data in the same fields, chosen by the constructor mode. Mode 1 keeps
 * running statistics over a sliding window of samples held in a DataPoint: sum, sum of squares,
 * minimum and maximum, read through value. Any other mode uses the same fields for circuit values.
 * In that mode, stamp derives sum from sumOfSquares and the solver's time step and stamps it
 * between two nodes. calculateCurrent and updateSourceValue then compute max from min and min from
 * max, so stamp must run first for sum to be set.
 */
package unnamed;

public final class InductorParameters {
    public double sum;
    public double sumOfSquares;
    public Object state;
    public double min;
    public double max;

    /**
     * The mode decides what state holds: a DataPoint in mode 1, and null otherwise until a
     * CircuitSolver is stored there.
     */
    public InductorParameters(byte mode) {
        switch (mode) {
            case 1:
                this.state = new DataPoint(500);
                this.min = Double.MAX_VALUE;
                this.max = -1.7976931348623157E308d;
                // Fills the window with 500 zeros, so averages start at 0. Trace: the first add(0)
                // sets max from the sentinel to 0, but min stays Double.MAX_VALUE because add
                // checks min only in an else branch. The second add(0) sets min to 0.
                for (int i = 0; i < 500; i++) {
                    add(0.0d);
                }
                return;
            default:
                // Outside sampling mode the same fields hold the circuit values used by
                // calculateCurrent, stamp and updateSourceValue.
                this.sumOfSquares = 1.0d;
                return;
        }
    }

    /**
     * Scans every sample in order. An empty DataPoint returns the starting sentinel:
     * -Double.MAX_VALUE when looking for the maximum, Double.MAX_VALUE for the minimum.
     */
    public static double extreme(InductorParameters stats, boolean findMax, DataPoint samples) {
        int size = samples.size;
        int i = 0;
        if (findMax) {
            double d = -1.7976931348623157E308d;
            for (; i < size; i++) {
                double value = samples.get(i);
                if (value > d) {
                    d = value;
                }
            }
            return d;
        }
        if (!findMax) {
            double d = Double.MAX_VALUE;
            for (; i < size; i++) {
                double value = samples.get(i);
                if (value < d) {
                    d = value;
                }
            }
            return d;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Updates max only when sum is positive. For example, voltage 4, sum 2 and min 0.5 give max
     * 2.5. When sum is zero or negative, the previous max is returned unchanged.
     */
    public final double calculateCurrent(double voltage) {
        double resistance = this.sum;
        if (resistance > 0.0d) {
            this.max = voltage / resistance + this.min;
        }
        return this.max;
    }

    /**
     * The cast requires mode 1. RMS and AVG divide by the current window size. For example,
     * sumOfSquares 2 over 501 samples gives sqrt(2/501).
     */
    public final double value(StatisticType type) {
        DataPoint dataPoint = (DataPoint) this.state;
        switch (type) {
            case P_TO_P:
                return this.max - this.min;
            case RMS:
                return Math.sqrt(this.sumOfSquares / ((double) dataPoint.size));
            case AVG:
                return this.sum / ((double) dataPoint.size);
            case MIN:
                return this.min;
            case MAX:
                return this.max;
            default:
                return 0.0d;
        }
    }

    /**
     * The window is trimmed before the new sample is appended. After the 500 preloaded zeros it
     * settles at 501 samples: a window of 501 drops one sample to 500, then the add brings it back
     * to 501.
     */
    public final void add(double d) {
        DataPoint dataPoint = (DataPoint) this.state;
        int size = dataPoint.size;
        Double removed = null;
        if (size > 500) {
            int excess = size - 500;
            for (int n = 0; n < excess; n++) {
                double oldest = dataPoint.removeFirst();
                removed = oldest;
                // Recompute an extreme when the sample holding it leaves the window.
                if (Double.compare(this.max, oldest) == 0) {
                    this.max = extreme(this, true, dataPoint);
                }
                if (Double.compare(this.min, oldest) == 0) {
                    this.min = extreme(this, false, dataPoint);
                }
            }
        }
        // Keeps the running sums matched to the samples still in the window.
        if (removed != null) {
            this.sum -= removed;
            double squares = this.sumOfSquares;
            double doubleValue = removed;
            this.sumOfSquares = squares - removed * doubleValue;
        }
        // A new value above max is never also checked against min. This matters only while min
        // still holds its starting sentinel.
        if (d > this.max) {
            this.max = d;
        } else if (d < this.min) {
            this.min = d;
        }
        dataPoint.add(d);
        this.sum += d;
        this.sumOfSquares = d * d + this.sumOfSquares;
    }

    /**
     * Does nothing while state is null. Otherwise it sets sum to 2 × sumOfSquares ÷ timeStep. For
     * example, the default sumOfSquares of 1 with a time step of 0.01 gives 200.
     */
    public final void stamp(int node1, int node2) {
        CircuitSolver solver = (CircuitSolver) this.state;
        if (solver != null) {
            solver.stampResistor(this.sum = 2.0d * this.sumOfSquares / solver.timeStep, node1, node2);
            // Both nodes are marked so the solver knows their right-side entries changed.
            solver.markRightSideChanged(node1);
            solver.markRightSideChanged(node2);
        }
    }

    /**
     * Uses the sum written by stamp. With sum still 0, the double division yields an infinity or
     * NaN.
     */
    public final void updateSourceValue(double voltage) {
        this.min = voltage / this.sum + this.max;
    }
}
