package unnamed;

/**
 * Capacitor companion for the trapezoidal rule, the counterpart of InductorParameters: stamp puts
 * a resistance of timeStep / 2C (kept in conductance) between the nodes, and each iteration the
 * owner stamps current as a current source between them. offset is the capacitor's own current.
 */
public final class CapacitorState {
    public double capacitance;
    public double voltage;
    public double current;
    public double conductance;
    public double offset;

    public void stamp(CircuitSolver solver, int node1, int node2) {
        conductance = solver.timeStep / (2.0 * capacitance);
        solver.stampResistor(conductance, node1, node2);
        solver.markRightSideChanged(node1);
        solver.markRightSideChanged(node2);
    }

    /** Current through the capacitor for the voltage across it in the latest solution. */
    public double step(double voltage) {
        offset = voltage / conductance + current;
        return offset;
    }
}
