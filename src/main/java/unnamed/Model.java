package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A circuit element as the solver and the views see it. BaseCircuitModel implements the flow
 * (see its header); this root keeps what must be declared in Java: the terminal array, which some
 * models rebuild with nulls before filling it, and the list and map hooks that models override
 * with either read-only or mutable Kotlin types.
 */
public abstract class Model {
    /** Pins first (getTerminalCount() of them), then hidden internal nodes. */
    public Terminal[] terminals;
    public CircuitSolver solver;
    public LauncherSaveController controller;

    // Analysis: the solver numbers the terminals' nodes (setNode), hands out voltage sources
    // (setVoltageSource) and then calls prepare once to stamp the fixed part of the matrix.
    public abstract int getTerminalCount();
    public abstract int terminalCount();
    public abstract int getVoltageSourceCount();
    public abstract void setNode(int index, int node);
    public abstract void setVoltageSource(int index, int vs);
    public abstract void attachSolver(CircuitSolver solver);
    public abstract boolean isNonlinear();
    public abstract boolean isConnected(int first, int second);
    public abstract boolean hasGroundConnection(int index);
    public abstract void prepare();

    // Each time step: startIteration, then doStep once per solver iteration (each solution is
    // handed back through setNodeVoltage and setCurrent), then stepFinished.
    public abstract void startIteration();
    public abstract void doStep();
    public abstract void stepFinished();
    public abstract void setNodeVoltage(int index, double voltage);
    public abstract void setCurrent(int vs, double current);
    public abstract void reset();

    // Readings for the views and the scope
    public abstract double getCurrent();
    public abstract double getCurrentAt(Point point);
    public abstract double getPower();
    public abstract double getVoltageDiff();
    public abstract List<Attribute> getScopeValues();
    public abstract double getMeasurement(Attribute attribute);

    public Terminal getTerminal(int index) {
        return terminals[index];
    }

    public Terminal getPin(int index) {
        return terminals[index];
    }

    public double getVoltage(int index) {
        return terminals[index].voltage;
    }

    public double current() {
        return getCurrent();
    }

    public boolean isTooltipEnabled() {
        return true;
    }

    /** The class the model's view is built for (CircuitContext.createComponentView). */
    public Class getModelClass() {
        return getClass();
    }

    public boolean hasSettings() {
        return !getAttributes().isEmpty();
    }

    /** A new model of the same kind and parameters, not yet placed in a circuit. */
    public abstract Model copy();

    /** The attribute of the same kind as the given one, with the model's value filled in. */
    public abstract ModelAttribute getAttribute(ModelAttribute attribute);

    /**
     * The editable attributes. Models add theirs by overriding one of the spellings below (each
     * calls super of its own spelling, so the chain ends at BaseCircuitModel's getProperties).
     */
    public List<ModelAttribute> getAttributes() {
        return attributes();
    }

    public List<ModelAttribute> attributes() {
        return getPropertyList();
    }

    public List<ModelAttribute> getPropertyList() {
        return getProperties();
    }

    public List<ModelAttribute> getProperties() {
        return new ArrayList<>();
    }

    /** Saved parameters (ModelJson.additionalData), chained the same way. */
    public Map<String, String> toJson() {
        return getJsonData();
    }

    public Map<String, String> getJsonData() {
        return properties();
    }

    public Map<String, String> properties() {
        return serializeProperties();
    }

    public Map<String, String> serializeProperties() {
        return new HashMap<>();
    }
}
