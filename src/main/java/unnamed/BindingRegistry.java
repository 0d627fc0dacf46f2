/*
 * Stores bindings in a map keyed by the pair of descriptor number and binding key, so a later
 * binding with the same pair replaces the earlier one. EMPTY and the int constructor hold an
 * immutable empty map, and addBinding on it throws.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class BindingRegistry {
    /**
     * Shared registry without entries.
     */
    public static final BindingRegistry EMPTY = new BindingRegistry(0);

    /**
     * Construct a new, empty instance.
     */
    public BindingRegistry() {
        this.entries = new HashMap<>();
    }

    public final Map entries;

    public BindingRegistry(BindingRegistry other) {
        if (other == EMPTY) {
            this.entries = Collections.emptyMap();
        } else {
            // This is a read-only view, not a copy: later additions to other show up here, and
            // addBinding on this registry throws.
            this.entries = Collections.unmodifiableMap(other.entries);
        }
    }

    public final void addBinding(final Binding binding) {
        BindingKey bindingKey = binding.key;
        short number = binding.descriptor.number;
        RegistryKey registryKey = new RegistryKey(number, bindingKey);
        entries.put(registryKey, binding);
    }

    public BindingRegistry(int unused) {
        this.entries = Collections.emptyMap();
    }
}
