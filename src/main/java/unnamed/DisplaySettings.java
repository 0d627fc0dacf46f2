package unnamed;

/**
 * The editor's touch settings from the settings drawer (SimulatorCallback): the value step, the
 * touch offset and whether touches toggle components.
 */
public final class DisplaySettings {
    public double value;
    public int offsetX;
    public int offsetY;
    public boolean touch;
}
