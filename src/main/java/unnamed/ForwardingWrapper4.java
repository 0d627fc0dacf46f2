/*
 * Subclass of DelegatingBase that passes a GeneratedMessage straight to its constructor and adds
 * nothing else.
 */
package unnamed;

public final class ForwardingWrapper4 extends DelegatingBase {
    public ForwardingWrapper4(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
