/*
 * Read-only access to a circuit's nodes, stats, labels and options.
 */
package unnamed;

import java.util.Map;

public interface CircuitState {

    Store getNodes();

    ClassId getStats();

    Map getLabels();

    Scheduler getOptions();
}
