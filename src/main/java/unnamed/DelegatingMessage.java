/*
 * Final subclass that only passes its MessageDelegate to DelegatingBase.
 */
package unnamed;

public final class DelegatingMessage extends DelegatingBase {
    public DelegatingMessage(MessageDelegate delegate) {
        super(delegate);
    }
}
