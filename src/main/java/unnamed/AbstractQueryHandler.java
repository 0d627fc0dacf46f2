/*
 * Abstract loader strategy whose subclasses answer a keyed request given a loader, asset key and
 * request options.
 */
package unnamed;

public abstract class AbstractQueryHandler extends AssetLoaderStrategy {
    public abstract Object handleRequest(Loader loader, String key, AssetKey assetKey, RequestOptions requestOptions);

    public AbstractQueryHandler(ResourceResolverBase resourceResolverBase) {
        super(resourceResolverBase);
    }
}
