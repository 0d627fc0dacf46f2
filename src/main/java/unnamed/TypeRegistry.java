/*
 * Builds a concurrent map from registry key to RegistryEntry out of the entries passed in. DEFAULT
 * registers a kind-21 entry and then BUILT_IN.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of {@link RegistryEntry} instances keyed by {@link RegistryEntry#registryKey()}.
 */
public final class TypeRegistry {

    public static final TypeRegistry DEFAULT = new TypeRegistry(new RegistryEntry((byte)21), RegistryEntry.BUILT_IN);

    public final ConcurrentHashMap registry = new ConcurrentHashMap();

    public TypeRegistry(final RegistryEntry... transformers) {
        for (final RegistryEntry transformation : transformers) {
            // Entries go in argument order, so with a duplicate key the later entry replaces the
            // earlier one. A null key or entry makes ConcurrentHashMap throw NullPointerException.
            this.registry.put(transformation.registryKey(),transformation);
        }
    }
}
