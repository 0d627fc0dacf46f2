/*
 * Holds a node's mutable integer level together with raw lists of inputs, outputs and listeners
 * and a property map, all created empty with zero initial capacity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CircuitNode {
    public int level;

    public final ArrayList inputs;
    public final ArrayList outputs;
    public final ArrayList listeners;
    /**
     * LinkedHashMap returns properties in the order they were first inserted when iterated.
     */
    public final LinkedHashMap properties;

    public CircuitNode(int initialLevel, String name) {
        super();

        this.level = initialLevel;

        this.inputs = new ArrayList<>(0);
        this.outputs = new ArrayList<>(0);
        this.listeners = new ArrayList<>(0);
        this.properties = new LinkedHashMap<>(0);

        for (final Object extension : NodeExtensionRegistry.all()) {
            // registered extensions are only walked here; none of them is invoked
        }
    }
}
