/*
 * An Item holding a ScopeSource; a null source throws NullPointerException.
 */
package unnamed;

public final class ScopeWrapper implements Item {
    public final ScopeSource source;

    public ScopeWrapper(ScopeSource source) {
        source.getClass();
        this.source = source;
    }
}
