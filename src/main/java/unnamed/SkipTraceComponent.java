/*
 * Binding component that wraps a single child Binding2. SKIP_TRACE is a shared instance with a
 * random UUID and the empty component as its child. mergeBindings merges the child with an empty
 * starting result. When a real merge is needed, it walks each node's next chain, counts the
 * bindings, and copies them into one ImmutableMultimap, checking every key against duplicates.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class SkipTraceComponent extends BindingBase {
    public static final SkipTraceComponent SKIP_TRACE;
    public final Binding2 node;

    static {
        // The key is random, so SKIP_TRACE gets a different UUID and label in each process.
        UUID skipTraceKey = UUID.randomUUID();
        SKIP_TRACE = new SkipTraceComponent("<skip trace>", skipTraceKey, BindingBase.labelFor(skipTraceKey),
                Component.EMPTY, Components.currentScope());
    }

    public SkipTraceComponent(String fqName, UUID uuid, String label,
                                Binding2 child, ComponentScope scope) {
        super(fqName, uuid, label, scope);
        // The constructor requires a valid child before storing it.
        Lists.checkArgument(child.valid);
        this.node = child;
    }

    @Override
    public final Binding2 mergeBindings() {
        // The result starts as the empty binding, so the branch below takes a non-empty child
        // directly, and an empty child leaves the result EMPTY.
        Binding2 result = Component.EMPTY;
        Binding2 node = this.node;
        Binding2 empty = Component.EMPTY;
        if (node != empty) {
            if (result == empty) {
                result = node;
            } else {
                Set nodes = Sets.setOf(2, node, result);
                if (nodes.isEmpty()) {
                    result = empty;
                } else if (nodes.size() == 1) {
                    result = (Binding2) nodes.iterator().next();
                } else {
                    // Sums the binding counts across every node in the set and along each next
                    // chain, to size the map. A total of zero gives EMPTY.
                    int size = 0;

                    for (Binding2 nn : (Set<Binding2>) nodes) {
                        do {
                            size += nn.bindings.size;
                            nn = nn.next;
                        } while (nn != null);
                    }

                    if (size == 0) {
                        result = Component.EMPTY;
                    } else {
                        ImmutableMultimap m = new ImmutableMultimap(size);

                        for (Binding2 nnx : (Set<Binding2>) nodes) {
                            do {
                                int index = 0;
                                while (true) {
                                    ImmutableMultimap nm = nnx.bindings;
                                    if (index >= nm.size) {
                                        break;
                                    }
                                    // isPrevious is true when put returned null, meaning the key
                                    // was new. It is passed to the check together with the key and
                                    // a duplicate-bindings message.
                                    boolean isPrevious = m.put((BindingKey) nm.keyAt(index), nm.valueAt(index)) == null;
                                    Lists.checkArgumentFormat(nm.keyAt(index), "Duplicate bindings: %s", isPrevious);
                                    index++;
                                }

                                nnx = nnx.next;
                            } while (nnx != null);
                        }

                        // The merged map is wrapped in a new Component with a null first argument
                        // and converted back into a binding.
                        result = (new Component(null, m)).toBinding();
                    }
                }
            }
        }
        return result;
    }
}
