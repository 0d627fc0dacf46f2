package unnamed;

import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson;
import com.calvadex.circuitsimulator.dump.json.ModelJson;
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;

/**
 * The open circuit in the editor (LauncherSaveController.editorSession): its canvas context, the
 * solver host running it and the controller. It writes the circuit in the saved-circuit format.
 */
public final class DatabaseQuery {
    public final LauncherSaveController controller;
    public final CircuitSolverHost solverHost;
    public final Moshi moshi;
    /** Set once the canvas has been created. */
    public CircuitContext context;

    public DatabaseQuery(LauncherSaveController controller, CircuitSolverHost solverHost, Moshi moshi) {
        this.controller = controller;
        this.solverHost = solverHost;
        this.moshi = moshi;
    }

    /** The circuit file's content; null before the canvas exists. */
    public String circuitJson() {
        if (context == null) {
            return null;
        }
        ArrayList<ModelJson> models = new ArrayList<>();
        for (Object component : context.components) {
            models.add(((BaseCircuitModel) ((CircuitComponent) component).getModel()).toModelJson());
        }
        return moshi.adapter(CircuitSetupJson.class).toJson(new CircuitSetupJson(models));
    }

    /** The scopes file's content: the observed traces; null with no scope open. */
    public String scopesJson() {
        return context == null || context.observer == null ? null : context.observer.toJson();
    }

    /** Applies the settings drawer's state: display flags to the canvas, run or pause to the solver. */
    public void applySettings(DisplaySettings editorState, ViewState simulation) {
        solverHost.running = simulation.flag;
        simulation.running = simulation.flag;
        if (context != null) {
            context.applySettings(simulation);
        }
    }
}
