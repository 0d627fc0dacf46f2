package unnamed;

/**
 * One matrix row/column of the solver. Without a mapping (CircuitSolver.hasMapping) row and column
 * are the unknown's own index; a constant unknown is not solved but takes value.
 */
public final class NodeInfo {
    public int mapRow;
    public int mapColumn;
    public boolean isConstant;
    public double value;
    /** Set by elements whose stamps change the row's matrix entries or right side every iteration. */
    public boolean rowChanges;
    public boolean rightSideChanges;
}
