/*
 * Wraps a GeneratedMessage by passing it to DelegatingBase, adding no behaviour of its own.
 */
package unnamed;

public final class ScopedWrapper extends DelegatingBase {
    public ScopedWrapper(GeneratedMessage message) {
        super(message);
    }
}
