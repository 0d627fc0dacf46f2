package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns the solver of the open circuit and drives it: the editor hands it the models
 * (replaceComponents), asks for a new analysis after an edit (update), and calls step() every
 * frame, which runs the circuit while running is set.
 */
public final class CircuitSolverHost {
    public final CircuitSolver engine = new CircuitSolver();
    public boolean running;

    public CircuitSolverHost() {
        replaceComponents(new ArrayList());
        // 5 microseconds per step until the circuit's settings set another time step
        engine.timeStep = 5e-6;
    }

    public void replaceComponents(List models) {
        engine.elementList = new ArrayList(models);
        for (Object model : models) ((Model) model).attachSolver(engine);
        engine.elements = engine.elementList;
        engine.needsSolve = true;
    }

    public void update() {
        engine.needsSolve = true;
    }

    public void reset() {
        engine.reset();
    }

    public void step() {
        if (!running) return;
        if (engine.needsSolve) engine.analyze();
        // The frame starts now: runCircuit stops its steps 500 ms after this.
        engine.lastUpdateTime = System.currentTimeMillis();
        engine.runCircuit();
    }
}
