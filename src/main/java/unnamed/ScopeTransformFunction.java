/*
 * Callback that resolves a Name through the transformer's resolver and passes the outcome to
 * applyResult. The kind byte chooses which lookup runs.
 */
package unnamed;

public final class ScopeTransformFunction implements Callback {

    public final byte scopeKind;
    public final ScopeTransformer transform;

    public ScopeTransformFunction(ScopeTransformer scopeTransformer, byte kind) {
        this.scopeKind = kind;
        this.transform = scopeTransformer;
    }

    @Override
    public final Object invoke(Object o) {
        byte kind = this.scopeKind;
        // Both lookups run without lookup tracking.
        LookupTrackingMode mode = LookupTrackingMode.FOR_NON_TRACKED_SCOPE;
        ScopeTransformer scopeTransformer = this.transform;
        // Kind 0 resolves a value and any other kind resolves a base. A null name is reported with
        // a code for its branch, 8 or 4, and then throws.
        switch (kind) {
            case 0: {
                Name name = (Name) o;
                if (name == null) {
                    ScopeTransformer.reportNull(8);
                    throw null;
                }
                return scopeTransformer.applyResult(name, scopeTransformer.getResolver().resolveValue(name, mode));
            }
            default: {
                Name name = (Name) o;
                if (name == null) {
                    ScopeTransformer.reportNull(4);
                    throw null;
                }
                return scopeTransformer.applyResult(name, scopeTransformer.getResolver().resolveBase(name, mode));
            }
        }
    }
}
