package unnamed;

/**
 * A connection point of a model. The solver writes node, voltage and current; models that drive
 * the terminal through a voltage source keep its index in voltageSourceIndex.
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

    public Terminal(int x, int y) {
        this.position = new Point(x, y);
    }
}
