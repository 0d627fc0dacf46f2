package unnamed;

import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import kotlin.Unit;

/**
 * Tells the user that the simulation stopped or a placement failed: code is one of the solver's
 * error codes (1 to 14, named in CircuitSolver.setError; 11 and 12 are "no space" for a component
 * or a pasted circuit), path the offending component's short name and ordinal, message the
 * solver's detail. Both may be null.
 */
public final class SimulationError implements Action {
    public final byte kind;
    public final int code;
    public final LauncherSaveController controller;
    public final String path;
    public final String message;

    public SimulationError(byte kind, int code, LauncherSaveController controller, String path, String message) {
        this.kind = kind;
        this.code = code;
        this.controller = controller;
        this.path = path;
        this.message = message;
    }

    @Override
    public Object invoke() {
        LauncherActivity activity = controller.launcherActivity;
        if (activity != null) {
            activity.showMessage("Error " + code + (path != null ? " (" + path + ")" : "") + (message != null ? ": " + message : ""));
        }
        return Unit.INSTANCE;
    }
}
