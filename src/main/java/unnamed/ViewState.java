package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The open circuit's display and simulation settings (CircuitContext.settings): what the canvas
 * shows, where the camera is, the solver's speed and time step, and the notes the misc file keeps
 * with them (LauncherSaveController.saveAllFiles writes it as MiscJson).
 */
public final class ViewState {
    public int version;
    /** The misc file's flag (LauncherSaveController.updateSaveButton sets it to !running). */
    public boolean flag;
    public float zoom = 1.0F;
    public int gridSize;
    /** The camera position, kept as the canvas pans. */
    public Point pan = new Point();
    public boolean showGrid;
    public boolean showCurrent;
    public boolean showVoltage;
    public boolean showLabel;
    public boolean showValue;
    public boolean showLabelColors;
    public boolean showPower;
    public boolean showDots;
    public boolean showInfo;
    public boolean iecSymbols;
    public boolean running;
    /** The solver's speed level (CircuitSolver.speedLevel): 61, slider 5, one step every 16 ms; 0 never steps. */
    public int simulationSpeed = 61;
    public int currentSpeed;
    /** Voltage that gets the full voltage colour, as CircuitComponent.voltageRange. */
    public double voltageRange = 5.0;
    /** 33.334 gives CircuitComponent.powerMult 1 (see CircuitContext.applySettings). */
    public double powerScale = 33.334;
    public double timeStep = 5e-6;
    public Theme theme = Theme.DARK;
    public String notes = "";
    public StatusMode status;
    public List<String> tags = new ArrayList<>();
    public long createdAt;
}
