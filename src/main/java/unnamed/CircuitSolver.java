/*
 * Simulates a circuit as a linear system whose unknowns are node voltages and voltage-source
 * currents. analyze builds this system from elementList: it numbers the nodes, rejects loops the
 * matrix cannot solve and keeps the fixed stamps in baseMatrix and baseRhs. runCircuit then paces
 * time steps against the wall clock. On each pass it restores the base values, calls doStep on
 * every element, solves by LU substitution and hands voltages and currents back to the elements.
 * Matrix index k is node id k+1, since ground (node 0) is left out, and the voltage-source rows
 * follow the nodes. setError records a failure code and drops the matrix, which stops stepping
 * until analyze runs again.
 */
package unnamed;

import com.calvadex.circuitsimulator.dump.json.misc.ComponentType;
import com.calvadex.circuitsimulator.dump.json.misc.ComponentTypeKt;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.calvadex.circuitsimulator.model.circuit.NetLabelModel;
import com.calvadex.circuitsimulator.model.circuit.WireModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CircuitSolver {

	/**
	 * When true, stampMatrix and stampRhs redirect each node through nodeInfos mapRow and
	 * mapColumn, and a column marked constant is moved to the right-hand side. analyze sets this
	 * to false.
	 */
	public boolean hasMapping;

	public boolean quickMode;

	/**
	 * Set to true before each solver iteration and cleared when a solved value is NaN. In a
	 * nonlinear circuit, a true value after the first iteration ends the iteration loop.
	 */
	public boolean lastConverged;

	/**
	 * Wall-clock base in milliseconds for pacing runCircuit. Zero means the next call only records
	 * the time.
	 */
	public long startTime;

	public long lastUpdateTime;

	public long lastTime;

	/**
	 * Stamps made during analyze, copied into matrix before each nonlinear iteration.
	 */
	public double[][] baseMatrix;

	/**
	 * Null whenever there is no runnable system, either before analyze or after any setError.
	 * runCircuit does nothing useful until it is rebuilt.
	 */
	public double[][] matrix;

	/**
	 * Right-hand side as it stood after analyze, copied into rhs at the start of every iteration.
	 */
	public double[] baseRhs;

	/**
	 * Row permutation written by luFactor and read by the forward substitution in runCircuit.
	 */
	public int[] pivotOrder;

	/**
	 * Right-hand side, overwritten in place by the solution during substitution.
	 */
	public double[] rhs;

	public ArrayList elementList;

	public ArrayList elements;

	/**
	 * Maps each grid point to the UnionNode of all points joined to it by wires and net labels.
	 */
	public HashMap nodeUnionMap;

	/**
	 * Label text mapped to the point of the first net label seen with that text.
	 */
	public HashMap labelMap;

	/**
	 * One SolverNode per node id, with index 0 for ground; its size equals nodeCount after
	 * analyze.
	 */
	public ArrayList nodeList;

	/**
	 * One CurrentEntry per conductive wire or label, used to compute that element's displayed
	 * current.
	 */
	public ArrayList currentPaths;

	/**
	 * Per matrix index, the mapping and flags used by stamping and by the distribution of the
	 * solution.
	 */
	public NodeInfo[] nodeInfos;

	public int nodeCount;

	/**
	 * The model that owns each voltage-source index, used to hand back the solved source currents.
	 */
	public Model[] voltageElements;

	public int voltageSourceCount;

	/**
	 * Zero while the circuit is healthy; otherwise one of the codes that setError names in its log
	 * switch.
	 */
	public int errorCode;

	public boolean needsSolve;

	/**
	 * Simulated seconds added to simTime for each completed step.
	 */
	public double timeStep;

	public double simTime;

	/**
	 * True if any model reported itself nonlinear, which selects the per-iteration refactoring
	 * path.
	 */
	public boolean nonlinear;

	/**
	 * Equals nodeCount - 1 + voltageSourceCount.
	 */
	public int matrixSize;

	public CircuitContext owner;

	public int lastIterations;

	/**
	 * Zero stops time stepping entirely; higher values run more steps per second, as shown in
	 * runCircuit.
	 */
	public int speedLevel;


	/**
	 * Wires that are neither broken nor disabled and enabled net labels only join points; they get
	 * no matrix stamp of their own.
	 */
	public static boolean isConductive(Model element) {
        if (element instanceof WireModel) {
            WireModel wire = (WireModel)element;
            return !wire.broken && !wire.disabled;
        }
        if (element instanceof NetLabelModel) {
            NetLabelModel label = (NetLabelModel)element;
            return !label.disabled;
        }
        return false;
    }

	/**
	 * For each wire or label path, sums the current that every member model reports at the path's
	 * start point. For a wire, the total is negated when the path was built from terminal 1. A net
	 * label always starts at terminal 0, so its sign is never flipped.
	 */
	public final void calculateWireCurrents() {
        for (int i = 0; i != this.currentPaths.size(); i++) {
            CurrentEntry path = (CurrentEntry) this.currentPaths.get(i);
            Model source = path.element;
            boolean isNetLabel = source instanceof NetLabelModel;
            int terminalIndex = isNetLabel ? 0 : (path.reversed ? 1 : 0);
            Point startPt = source.getTerminal(terminalIndex).position;
            double totalCurrent = 0.0;
            List list = path.members;
            for (int j = 0; j != list.size(); j++) {
                Model m = (Model) list.get(j);
                totalCurrent += m.getCurrentAt(startPt);
            }
            if (!isNetLabel && path.reversed) {
                source.setCurrent(-1, -totalCurrent);
            } else {
                source.setCurrent(-1, totalCurrent);
            }
        }
    }

	/**
	 * Joins the sets of two points. It returns true only when both points already share a set, or
	 * when both are new and equal. The callers in this file ignore the result.
	 */
	public final boolean mergeNodes(Point p1, Point p2) {
        UnionNode n1 = (UnionNode) this.nodeUnionMap.get(p1);
        UnionNode n2 = (UnionNode) this.nodeUnionMap.get(p2);
        if (n1 != null) {
            if (n2 != null) {
                if (n1 == n2) return true;
                // Merging is a linear scan that moves every point of n2's set over to n1.
                for (Map.Entry entry : (Set<Map.Entry>) this.nodeUnionMap.entrySet()) {
                    if (entry.getValue() == n2) {
                        entry.setValue(n1);
                    }
                }
                return false;
            }
            this.nodeUnionMap.put(p2, n1);
        } else {
            if (n2 != null) {
                this.nodeUnionMap.put(p1, n2);
                return false;
            }
            // Both points are unseen, so they share a fresh set whose index of -1 marks it as not
            // yet numbered.
            UnionNode n = new UnionNode();
            n.index = -1;
            this.nodeUnionMap.put(p1, n);
            this.nodeUnionMap.put(p2, n);
            return p1.equals(p2);
        }
        return false;
    }

	/**
	 * Nulling the matrix makes later runCircuit calls take the else branch, and the current call
	 * returns where it checks errorCode. When the solver has an owner, it stops the engine and
	 * posts a SimulationError to the controller, naming the origin part by its type shortcut and
	 * ordinal.
	 */
	public final void setError(int errorCode, Model origin, String message) {
        this.errorCode = errorCode;
        this.matrix = null;
        this.needsSolve = false;
        CircuitContext diagnostics = this.owner;
        if (diagnostics != null) {
            if (errorCode == 0) {
                throw null;
            } else {
                diagnostics.engine.running = false;

                String path = null;
                if (origin != null) {
                    BaseCircuitModel model = (BaseCircuitModel) origin;
                    ComponentType componentType = model.getType();
                    path = ComponentTypeKt.getShortcut(componentType)+ model.ordinal;
                }
                LauncherSaveController controller = (LauncherSaveController) diagnostics.resources.controller;
                if (errorCode == 0) {
                    throw null;
                }
                LauncherSaveController.postDelayedAction(controller, new SimulationError((byte) 1, errorCode, controller, path, message));
            }
        }

        com.badlogic.gdx.Application activity = com.badlogic.gdx.Gdx.app;

        // Maps the numeric code to a readable name for the log only; any unknown code logs as
        // "null".
        String codeName;
        switch (errorCode) {
            case 1:
                codeName = "MAX_CURRENT";
                break;
            case 2:
                codeName = "CURRENT_SOURCE_PATH";
                break;
            case 3:
                codeName = "VOLTAGE_NO_RESISTANCE";
                break;
            case 4:
                codeName = "CAPACITOR_NO_RESISTANCE";
                break;
            case 5:
                codeName = "SINGULAR_MATRIX";
                break;
            case 6:
                codeName = "NAN_INF_MATRIX";
                break;
            case 7:
                codeName = "MATRIX";
                break;
            case 8:
                codeName = "CONVERGENCE";
                break;
            case 9:
                codeName = "BLOWN_FUSE";
                break;
            case 10:
                codeName = "BLOWN_LED";
                break;
            case 11:
                codeName = "NO_SPACE_FOR_COMPONENT";
                break;
            case 12:
                codeName = "NO_SPACE_FOR_CIRCUIT";
                break;
            case 13:
                codeName = "CAPACITOR_REVERSE_VOLTAGE";
                break;
            case 14:
                codeName = "SCRIPT_ENGINE";
                break;
            default:
                codeName = "null";
        }
        activity.log("ok0", "Error: " + codeName);

        if (origin != null) {
            Class originClass = origin.getClass();
            activity = com.badlogic.gdx.Gdx.app;

            String originClassName = originClass.getSimpleName();
            activity.log("ok0", "For element: " + originClassName);
        }
    }

	/**
	 * Restarts simulated time at zero and resets every element. The matrix is kept, but needsSolve
	 * is set to true.
	 */
	public final void reset() {
        this.simTime = 0d;
        for(int i = 0; i != this.elementList.size(); i++) {
            Model model = (Model)this.elementList.get(i);
            model.reset();
        }
        this.needsSolve = true;
    }

	/**
	 * Adds value at the position for a pair of node ids. Ground (id 0 or below) is dropped because
	 * its voltage is fixed at zero. For example, stampMatrix(0.5, 2, 3) without mapping adds 0.5
	 * to matrix[1][2].
	 */
	public final void stampMatrix(double value, int rowNodeId, int colNodeId) {
        if(rowNodeId <= 0 || colNodeId <= 0) return;

        int matrixRow = rowNodeId - 1;
        int matrixColumn = colNodeId - 1;
        if(this.hasMapping) {
            NodeInfo info = this.nodeInfos[matrixRow];
            matrixRow = info.mapRow;
            info = this.nodeInfos[matrixColumn];
            // A constant column moves to the right-hand side
            if (info.isConstant) {
                // The column's voltage is known, so value times that voltage moves across the
                // equals sign.
                this.rhs[matrixRow] -= value * info.value;
                return;
            }
            matrixColumn = info.mapColumn;
        }
        this.matrix[matrixRow][matrixColumn] += value;
    }

	/**
	 * Follows the same id rules as stampMatrix: ground rows are ignored, and id k writes rhs[k-1],
	 * or its mapped row.
	 */
	public final void stampRhs(int rowNodeId, double value) {
        if(rowNodeId <= 0) return;

        int index = rowNodeId - 1;
        if(this.hasMapping) index = this.nodeInfos[index].mapRow;
        this.rhs[index] += value;
    }

	/**
	 * Sets a flag on the NodeInfo for node id r; ground is ignored.
	 */
	public final void markRightSideChanged(int r) {
        if (r > 0) this.nodeInfos[r - 1].rightSideChanges = true;
    }

	/**
	 * Adds +value to both diagonal entries and -value to both cross entries. Any side that is
	 * ground drops out. For example, a 1 kOhm resistor from node 1 to ground only adds 0.001 to
	 * matrix[0][0].
	 */
	public final void stampConductance(double value, int n1, int n2) {
        this.stampMatrix(value, n1, n1);
        this.stampMatrix(value, n2, n2);
        this.stampMatrix(-value, n1, n2);
        this.stampMatrix(-value, n2, n1);
    }

	/**
	 * Describes a current flowing out of n0 and into n1: value is subtracted from n0's row and
	 * added to n1's row.
	 */
	public final void stampCurrentSource(double value, int n0, int n1) {
        this.stampRhs(n0, -value);
        this.stampRhs(n1, value);
    }

	public final void stampResistor(double resistance, int node1, int node2) {
        RgbaColor color = RgbaColor.WHITE;
        this.stampConductance(1 / resistance, node1, node2);
    }

	/**
	 * Uses the same stamp as stampVoltageSource but writes no voltage, leaving the source row's
	 * right-hand side to be filled on each step. n2 is the voltage-source index, and its row id
	 * follows all node ids.
	 */
	public final void stampVariableVoltageSource(int n0, int n1, int n2) {
        int vs = this.nodeList.size() + n2;
        this.stampMatrix(-1, vs, n0);
        this.stampMatrix(1, vs, n1);
        this.markRightSideChanged(vs);
        this.stampMatrix(1, n0, vs);
        this.stampMatrix(-1, n1, vs);
    }

	/**
	 * The source's row enforces V(n1) - V(n0) = voltage, and its column carries the source current
	 * into n0 and out of n1. For example, with ground plus 3 nodes and vsIndex 0, the row id is 4,
	 * which is matrix index 3.
	 */
	public final void stampVoltageSource(int n0, int n1, int vsIndex, double voltage) {
        int current = this.nodeList.size() + vsIndex;
        this.stampMatrix(-1.0, current, n0);
        this.stampMatrix(1.0, current, n1);
        this.stampRhs(current, voltage);
        this.stampMatrix(1.0, n0, current);
        this.stampMatrix(-1.0, n1, current);
    }

	/**
	 * Adds rather than sets the value. This relies on rhs having been restored from baseRhs at the
	 * start of the iteration.
	 */
	public final void updateVoltageSource(int vsIndex, double voltage) {
        this.stampRhs(this.nodeList.size() + vsIndex, voltage);
    }

    /**
     * Adds n times (V(r0) - V(r1)) to row c0 and the negative of that to row c1.
     */
    public final void stampTransconductance(int c0, int c1, int r0, int r1, double n) {
        this.stampMatrix(n, c0, r0);
        this.stampMatrix(n, c1, r1);
        this.stampMatrix(-n, c0, r1);
        this.stampMatrix(-n, c1, r0);
    }

    /**
     * Runs as many time steps as the elapsed wall time allows for speedLevel. Each step iterates
     * the solve until convergence, and a linear circuit takes a single pass. Requires a matrix
     * built by analyze. Calls that skip the work or finish it reset startTime as their pacing
     * base.
     */
    public final void runCircuit() {
        if(this.matrix != null && this.elementList.size() != 0) {
            double span;
            if(this.speedLevel == 0) {
                span = 0.0;
            } else {
                // Gives a rate of about stepSizeMs steps per second. For example, speedLevel 61
                // gives span 0.1 and stepSizeMs 16, so the first step waits until 16 times the
                // elapsed milliseconds exceeds 1000, that is about 63 ms. speedLevel 0 gives 0, so
                // no step ever runs.
                span = Math.exp(((double)(this.speedLevel - 61)) / 24d) * 0.1;
            }
            long stepSizeMs = (long)(span * 160d);
            long resolvedStepSizeMs = stepSizeMs;
            long now = System.currentTimeMillis();
            if (this.startTime == 0) {
                this.startTime = now;
                return;
            }
            long elapsedDelta = now - this.startTime;
            long dt = elapsedDelta * resolvedStepSizeMs;
            if(1000 < dt) {
                int iterations;
                boolean scopeActive = false;
                // When any scope trace holds data, wire currents are recomputed after every step
                // instead of once at the end.
                ScopeWidget observer = this.owner != null ? this.owner.observer : null;
                if (observer != null) {
                    ArrayList chartDataPoints = observer.traces;
                    if (chartDataPoints == null || !chartDataPoints.isEmpty()) {
                        Iterator chartIterator = chartDataPoints.iterator();
                        while (chartIterator.hasNext()) {
                            MultiValueSeries chartEntry = (MultiValueSeries) chartIterator.next();
                            if (chartEntry.hasData()) {
                                scopeActive  = true;
                                break;
                            }
                        }
                    }
                }
                // Counts steps run in this call and is used to check the pace against wall time.
                int nxt = 1;

                while(true) {
                    for (int indx = 0; indx != this.elementList.size(); indx++) {
                        Model circuitModel = (Model) this.elementList.get(indx);
                        circuitModel.startIteration();
                    }

                    // Each pass is one solver iteration. Reaching 5000 passes without a break is
                    // reported as a convergence failure.
                    for (iterations = 0; iterations != 5000; iterations++) {
                        this.lastConverged = true;
                        this.lastIterations = iterations;
                        int i;

                        for (i = 0; i != this.matrixSize; i++) {
                            this.rhs[i] = this.baseRhs[i];
                        }

                        // A linear matrix already holds its LU factors from analyze, so it is not
                        // restored. Only a nonlinear circuit re-stamps and refactors on every
                        // pass.
                        if (this.nonlinear) {
                            for (int i1 = 0; i1 != this.matrixSize; i1++) {
                                for (int j1 = 0; j1 != this.matrixSize; j1++) {
                                    this.matrix[i1][j1] = this.baseMatrix[i1][j1];
                                }
                            }
                        }

                        for (i = 0; i != this.elementList.size(); i++) {
                            Model circuitModel = (Model) this.elementList.get(i);
                            circuitModel.doStep();
                        }

                        if (this.errorCode != 0) {
                            return;
                        }

                        // Any NaN or infinite entry would spoil the factorization, so it is
                        // reported as error 6 before solving.
                        for (i = 0; i != this.matrixSize; i++) {
                            for (int j = 0; j != this.matrixSize; j++) {
                                double check = this.matrix[j][i];
                                if (Double.isNaN(check) || Double.isInfinite(check)) {
                                    this.setError(6, null, null);
                                    return;
                                }
                            }
                        }

                        if (this.nonlinear) {
                            // Converged after at least one solve
                            if (this.lastConverged && iterations > 0) {
                                break;
                            }
                            if (!DialogButtons.luFactor(this.matrix, this.matrixSize, this.pivotOrder)) {
                                this.setError(5, null, null);
                                return;
                            }
                        }

                        double[][] a = this.matrix;
                        int n = this.matrixSize;
                        int[] ps = this.pivotOrder;
                        double[] b = this.rhs;

                        int col;
                        int row;
                        double temp;

                        // Forward substitution
                        for (row = 0; row != n; row++) {
                            int pivotIndex = ps[row];
                            temp = b[pivotIndex];
                            b[pivotIndex] = b[row];
                            b[row] = temp;
                            if (temp != 0.0) break;
                        }

                        int i2;
                        // Finishes solving L y = Pb from the first nonzero row onward, swapping
                        // each remaining entry into place as it goes.
                        for (i2 = row + 1; i2 < n; i2++) {
                            int pi = ps[i2];
                            double sum = b[pi];
                            b[pi] = b[i2];
                            for (col = row; col < i2; col++) {
                                sum -= a[i2][col] * b[col];
                            }
                            b[i2] = sum;
                        }

                        // Backward substitution
                        for (i2 = n - 1; i2 >= 0; i2--) {
                            double sum = b[i2];
                            for (int col2 = i2 + 1; col2 != n; col2++) {
                                sum -= a[i2][col2] * b[col2];
                            }
                            b[i2] = sum / a[i2][i2];
                        }

                        // Distribute the solution to nodes and voltage sources
                        int src;
                        for (src = 0; src != this.nodeInfos.length; src++) {
                            NodeInfo info = this.nodeInfos[src];
                            double value;
                            if (info.isConstant) {
                                value = info.value;
                            } else {
                                value = this.rhs[info.mapColumn];
                            }

                            if (Double.isNaN(value)) {
                                this.lastConverged = false;
                                break;
                            }

                            // Indices below nodeCount - 1 are node voltages (index src is node id
                            // src+1). The rest are voltage-source currents.
                            int indexThreshold = this.nodeList.size() - 1;
                            if (src < indexThreshold) {
                                SolverNode level = (SolverNode) this.nodeList.get(src + 1);
                                for (int i3 = 0; i3 != level.stamps.size(); i3++) {
                                    Stamp stamp = (Stamp) level.stamps.get(i3);
                                    // Every terminal attached to the node receives the same
                                    // voltage.
                                    stamp.element.setNodeVoltage(stamp.index, value);
                                }
                            } else {
                                int vsIndex = src - (this.nodeList.size() - 1);
                                this.voltageElements[vsIndex].setCurrent(vsIndex, value);
                            }
                        }

                        // A linear circuit needs only one solve per step.
                        if (!this.nonlinear) {
                            break;
                        }
                    }

                    if (iterations > 5) {
                        RgbaColor convergenceLog = RgbaColor.WHITE;
                    }
                    // setError nulls the matrix; the method then falls through to the cleanup
                    // below and returns.
                    if (iterations == 5000) {
                        this.setError(8, null, null);
                    } else {
                        this.simTime += this.timeStep;

                        for (int ix = 0; ix != this.elementList.size(); ix++) {
                            Model circuitModel = (Model) this.elementList.get(ix);
                            circuitModel.stepFinished();
                        }
                        // A part that failed in stepFinished (a blown fuse or LED, a script error)
                        // has dropped the matrix: no further step runs in this call.
                        if (this.errorCode != 0) {
                            return;
                        }

                        if (scopeActive) {
                            this.calculateWireCurrents();
                        }

                        CircuitContext ctx = this.owner;
                        if (ctx != null) {
                            ScopeWidget observerWidget = ctx.observer;
                            if (observerWidget != null) {
                                for (Object traceObj : observerWidget.traces) {
                                    MultiValueSeries series = (MultiValueSeries) traceObj;
                                    // Refreshes each trace's ranges after every completed step.
                                    series.updateRanges();
                                }
                            }
                        }

                        now = System.currentTimeMillis();
                        nxt++;
                        // Stops once the steps run reach the time allowed, and also forces a
                        // return every 500 ms so the caller can redraw. Otherwise the loop
                        // continues with the next step.
                        boolean timeLimitExceeded = nxt * 1000 >= (now - this.startTime) * stepSizeMs;
                        boolean forceRefresh = now - this.lastUpdateTime > 500;

                        if (!timeLimitExceeded && !forceRefresh) {
                            continue;
                        }
                    }

                    // Restarts the pacing base so the next call measures from here.
                    this.startTime = System.currentTimeMillis();

                    // With the scope active, currents were already computed after each step.
                    if (!scopeActive) {
                        this.calculateWireCurrents();
                    }
                    return;
                }
            }
        } else {
            // No runnable matrix or no elements: the matrix is dropped so later calls stay idle
            // until analyze runs.
            this.matrix = null;
        }
    }

    /**
     * Sets the row-change flag on the NodeInfo for node id reference; ground is ignored.
     */
    public final void markRowChanged(int reference) {
        if(reference > 0) this.nodeInfos[reference - 1].rowChanges = true;
    }

    /**
     * Builds the circuit from elementList. Wires and net labels join grid points (mergeNodes,
     * labelMap) instead of being stamped; ground models pin their point to node 0 (without one,
     * terminal 0 of the first voltage source is ground). Every other terminal gets the node of its
     * point, a hidden terminal a node of its own; then the voltage sources are numbered, the loops
     * the matrix cannot solve are reported (2, 3, 4), the fixed stamps fill baseMatrix and baseRhs,
     * floating parts get 100 MOhm to ground, and a linear circuit is LU-factored once (5 if singular).
     */
    public final void analyze() {
        // Clears everything from a previous analysis. Node 0 is added first so that ground always
        // has id 0.
        this.needsSolve = false;
        this.errorCode = 0;
        this.matrix = null;
        this.nodeUnionMap = new HashMap();
        this.labelMap = new HashMap();
        this.nodeList = new ArrayList();
        this.currentPaths = new ArrayList();
        this.nodeList.add(new SolverNode());
        LauncherSaveController controller = this.owner != null ? (LauncherSaveController) this.owner.resources.controller : null;
        ArrayList<BaseCircuitModel> models = new ArrayList<>();
        for (Object item : this.elementList) {
            BaseCircuitModel model = (BaseCircuitModel) item;
            models.add(model);
            if (!isConductive(model)) continue;
            Point start = model.getTerminal(0).position;
            if (model instanceof NetLabelModel) {
                // The first label with a given text stores its point, and every later label with
                // that text merges into it.
                Point first = (Point) this.labelMap.putIfAbsent(model.label, start);
                if (first != null) mergeNodes(first, start);
            } else {
                mergeNodes(start, model.getTerminal(1).position);
            }
        }
        boolean grounded = false;
        for (BaseCircuitModel model : models) {
            ComponentType type = model.getType();
            if (type == ComponentType.GND || type == ComponentType.CHASSIS_GND) {
                // Ground symbols force their point's set to id 0 before numbering, so no other id
                // is handed to it.
                unionAt(model.getTerminal(0).position).index = 0;
                grounded = true;
            }
        }
        // Only the first voltage source is used as the fallback ground, and only when the circuit
        // has no ground symbol.
        for (int i = 0; !grounded && i != models.size(); i++) {
            BaseCircuitModel model = models.get(i);
            if (model.getType() == ComponentType.VOLTAGE) {
                unionAt(model.getTerminal(0).position).index = 0;
                grounded = true;
            }
        }
        int sources = 0;
        for (BaseCircuitModel model : models) {
            model.attachSolver(this);
            if (controller != null) model.attachController(controller);
            for (int i = 0; i != model.terminals.length; i++) {
                Terminal terminal = model.terminals[i];
                // A hidden terminal gets a set outside the map, so it never shares a node with
                // anything else.
                UnionNode union = terminal.hidden ? new UnionNode() : unionAt(terminal.position);
                // An unnumbered set takes the next id. For example, the first such terminal gets
                // id 1 because ground already holds 0.
                if (union.index < 0) {
                    union.index = this.nodeList.size();
                    this.nodeList.add(new SolverNode());
                }
                Stamp stamp = new Stamp();
                stamp.index = i;
                stamp.element = model;
                ((SolverNode) this.nodeList.get(union.index)).stamps.add(stamp);
                model.setNode(i, union.index);
            }
            sources += model.getVoltageSourceCount();
        }
        for (Object node : this.nodeList) {
            for (Stamp stamp : ((SolverNode) node).stamps) {
                // A terminal counts as connected when its node holds at least one other terminal.
                stamp.element.terminals[stamp.index].connected = ((SolverNode) node).stamps.size() > 1;
            }
        }
        this.nodeCount = this.nodeList.size();
        this.voltageSourceCount = sources;
        this.voltageElements = new Model[sources];
        int vs = 0;
        // Voltage sources are numbered in list order, and within each model in the model's own
        // order.
        for (BaseCircuitModel model : models) {
            for (int j = 0; j != model.getVoltageSourceCount(); j++) {
                this.voltageElements[vs] = model;
                model.setVoltageSource(j, vs++);
            }
        }
        for (BaseCircuitModel model : models) {
            if (isConductive(model)) addCurrentPath(model, models);
        }
        // On a loop error, setError has already nulled the matrix and analysis stops.
        if (!checkLoops(models)) return;
        this.matrixSize = this.nodeCount - 1 + sources;
        this.hasMapping = false;
        this.matrix = new double[this.matrixSize][this.matrixSize];
        this.rhs = new double[this.matrixSize];
        this.pivotOrder = new int[this.matrixSize];
        // Each index starts mapped to itself, and hasMapping is false.
        this.nodeInfos = new NodeInfo[this.matrixSize];
        for (int i = 0; i != this.matrixSize; i++) {
            NodeInfo info = new NodeInfo();
            info.mapRow = i;
            info.mapColumn = i;
            this.nodeInfos[i] = info;
        }
        this.nonlinear = false;
        for (BaseCircuitModel model : models) {
            this.nonlinear |= model.isNonlinear();
            // Matrix and rhs already exist here, so whatever is stamped during this loop, and by
            // groundFloatingNodes, ends up in the base copies below.
            model.prepare();
        }
        if (this.errorCode != 0) return;
        groundFloatingNodes(models);
        this.baseMatrix = new double[this.matrixSize][];
        for (int i = 0; i != this.matrixSize; i++) {
            this.baseMatrix[i] = this.matrix[i].clone();
        }
        this.baseRhs = this.rhs.clone();
        // A linear circuit is factored once here, and runCircuit only runs substitution against
        // these factors.
        if (!this.nonlinear && !DialogButtons.luFactor(this.matrix, this.matrixSize, this.pivotOrder)) {
            setError(5, null, null);
        }
    }

    /** The point's set of joined points; a point met for the first time gets a set of its own. */
    private UnionNode unionAt(Point point) {
        UnionNode union = (UnionNode) this.nodeUnionMap.get(point);
        if (union == null) {
            union = new UnionNode();
            this.nodeUnionMap.put(point, union);
        }
        return union;
    }

    /** A wire starts where a model is attached; a net label always at its terminal. */
    private void addCurrentPath(BaseCircuitModel wire, List<BaseCircuitModel> models) {
        boolean reversed = false;
        // Tries terminal 0 first. A wire with no model at that end is recorded from terminal 1 as
        // reversed, even if no model sits there either. Only the first two terminals are
        // considered.
        for (int end = 0; end != Math.min(2, wire.terminals.length); end++) {
            CurrentEntry entry = new CurrentEntry(wire, reversed);
            Point point = wire.getTerminal(end).position;
            for (BaseCircuitModel model : models) {
                // Conductive parts are skipped because their currents are what is being computed.
                if (isConductive(model)) continue;
                for (int i = 0; i != model.getTerminalCount(); i++) {
                    if (model.getTerminal(i).position.equals(point)) {
                        entry.members.add(model);
                        break;
                    }
                }
            }
            if (!entry.members.isEmpty() || wire instanceof NetLabelModel || end == 1) {
                this.currentPaths.add(entry);
                return;
            }
            reversed = true;
        }
    }

    private static int find(int[] parent, int node) {
        while (parent[node] != node) node = parent[node] = parent[parent[node]];
        return node;
    }

    /** Joins two nodes; false when they were joined already. */
    private static boolean join(int[] parent, int a, int b) {
        int ra = find(parent, a), rb = find(parent, b);
        // Puts a's root under b's root; the result tells whether they were separate.
        parent[ra] = rb;
        return ra != rb;
    }

    /**
     * A union-find forest over all node ids, where each node starts as its own root.
     */
    private int[] newForest() {
        int[] parent = new int[this.nodeCount];
        for (int i = 0; i != parent.length; i++) parent[i] = i;
        return parent;
    }

    /**
     * Error 3: voltage sources (and wires) closing a loop; 4: capacitors and voltage sources closing
     * a loop; 2: a current source or inductor with no path between its terminals.
     */
    private boolean checkLoops(List<BaseCircuitModel> models) {
        int[] forest = newForest();
        for (BaseCircuitModel model : models) {
            ComponentType type = model.getType();
            // A voltage source whose two nodes are already joined closes a loop. For example, two
            // sources in parallel, or one shorted by a wire that merged both ends into one node.
            if (type == ComponentType.VOLTAGE && !join(forest, model.getNode(0), model.getNode(1))) {
                setError(3, model, null);
                return false;
            }
            for (Terminal terminal : model.terminals) {
                // Rails and logic inputs join only their first terminal to ground, because of the
                // break. Output terminals each join ground, and every output is checked.
                if (terminal.isOutput || type == ComponentType.VOLTAGE_RAIL || type == ComponentType.LOGIC_INPUT) {
                    if (!join(forest, 0, terminal.node)) {
                        setError(3, model, null);
                        return false;
                    }
                    if (!terminal.isOutput) break;
                }
            }
        }
        for (BaseCircuitModel model : models) {
            ComponentType type = model.getType();
            boolean capacitor = type == ComponentType.CAPACITOR || type == ComponentType.POLARIZED_CAPACITOR;
            // Uses the same forest as the source pass, so a capacitor closes a loop with sources
            // and other capacitors alike. A capacitor with both ends on one node is skipped.
            if (capacitor && model.getNode(0) != model.getNode(1) && !join(forest, model.getNode(0), model.getNode(1))) {
                setError(4, model, null);
                return false;
            }
        }
        for (BaseCircuitModel source : models) {
            ComponentType type = source.getType();
            if (type != ComponentType.CURRENT_SOURCE && type != ComponentType.INDUCTOR) continue;
            // Builds a fresh forest for each current source or inductor from every other model's
            // internal and ground connections, leaving out all current sources.
            int[] paths = newForest();
            for (BaseCircuitModel model : models) {
                if (model == source || model.getType() == ComponentType.CURRENT_SOURCE) continue;
                joinConnected(paths, model);
            }
            if (find(paths, source.getNode(0)) != find(paths, source.getNode(1))) {
                setError(2, source, null);
                return false;
            }
        }
        return true;
    }

    /** Joins the nodes a model connects internally, and those it ties to ground. */
    private void joinConnected(int[] forest, BaseCircuitModel model) {
        for (int i = 0; i != model.terminals.length; i++) {
            if (model.hasGroundConnection(i)) join(forest, 0, model.getNode(i));
            for (int j = i + 1; j < model.terminals.length; j++) {
                if (model.isConnected(i, j)) join(forest, model.getNode(i), model.getNode(j));
            }
        }
    }

    /** Every part of the circuit with no path to ground gets one through 100 MOhm. */
    private void groundFloatingNodes(List<BaseCircuitModel> models) {
        int[] forest = newForest();
        for (BaseCircuitModel model : models) joinConnected(forest, model);
        // Once a node joins ground, the rest of its connected group already shares that root, so
        // each floating group gets exactly one 100 MOhm resistor. For example, an isolated pair of
        // nodes 3 and 4 gets one resistor, at node 3.
        for (int node = 1; node < this.nodeCount; node++) {
            if (join(forest, node, 0)) stampResistor(1e8, node, 0);
        }
    }
}
