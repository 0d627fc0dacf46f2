/*
 * Resolves a source node by reading its declaration attribute and asking the factory for a source,
 * with null as the second argument.
 */
package unnamed;

public final class SourceResolver extends ResolverBase {
    public final SourceFactory factory;

    public SourceResolver(SourceFactory factory) {
        super();
        this.factory = factory;
    }

    @Override
    public final ResolvedSource resolve(ResolveContext context, SourceNode node) {
        Declaration declaration = (Declaration) NodeAttributes.DECLARATION.get(node);
        // The factory's result is cast to ResolvedSourceImpl, so any other type fails with
        // ClassCastException.
        return (ResolvedSourceImpl) this.factory.create(declaration, null);
    }
}
