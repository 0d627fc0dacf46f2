package unnamed;

/**
 * A chip pin: a terminal with the chip side it leaves from and its printed label. The logic
 * evaluators (BaseStep and its subclasses) read and write state, active and voltage.
 */
public class Cell extends Terminal {
    public CompassDirection side;
    public String label;
    public boolean clock;
    /** Latched flag kept between evaluations (packBits/unpackBits). */
    public boolean active;
    /** Cleared whenever the chip loses its supply (BaseStep.checkThreshold). */
    public boolean autoReset;

    public Cell(int x, int y, CompassDirection side, String label) {
        super(x, y);
        this.side = side;
        this.label = label;
    }
}
