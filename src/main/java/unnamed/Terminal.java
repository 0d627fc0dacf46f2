package unnamed;

/**
 * A connection point of a model. The solver writes node, voltage and current; models that drive
 * the terminal through a voltage source keep its index in voltageSourceIndex. Hidden terminals are
 * a model's internal nodes: the solver gives each its own node instead of joining it by position.
 */
public class Terminal {
    public Point position;
    public int node;
    public double voltage;
    public double current;
    public int voltageSourceIndex;
    public boolean isOutput;
    /** Logic level read from or driven onto the terminal. */
    public boolean state;
    public boolean hidden;
    /** Set by the solver when another terminal shares this node; the view then draws a junction. */
    public boolean connected;
    public boolean junctionHidden;

    public Terminal(int x, int y) {
        this.position = new Point(x, y);
    }

    public Terminal(int x, int y, boolean junctionHidden, boolean hidden) {
        this(x, y);
        this.junctionHidden = junctionHidden;
        this.hidden = hidden;
    }

    /** Terminals at the same point are equal: the editor finds the wire ends on a component by their points. */
    @Override
    public boolean equals(Object other) {
        return other instanceof Terminal && position.equals(((Terminal) other).position);
    }

    @Override
    public int hashCode() {
        return position.hashCode();
    }

    public void setPosition(Point position) {
        this.position = position;
    }

    /** Chip models flag outputs as `output = true` or setOutput(true). */
    public boolean getOutput() {
        return isOutput;
    }

    public void setOutput(boolean output) {
        this.isOutput = output;
    }
}
