/*
 * Resolves a path to a ResolvedPath with no asset manager and kind 5 when enabled, or to one using
 * the app's AssetManager with kind 2 otherwise.
 */
package unnamed;

import android.content.res.AssetManager;

public final class AssetResolver implements ResourceResolverBase, ResolverMarker {
    public boolean enabled;

    public AssetResolver(boolean enabled) {
        this.enabled = enabled;
    }

    public void updateEnabled(boolean enable, boolean enabled) {
        // When enable is true, the flag becomes !enabled. When it is false, the flag stays set
        // only if the argument is false. Example: (false, true) clears it.
        this.enabled = enable ? !enabled : !enabled && this.enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public boolean matchesState(ResolveRequest resolveRequest) {
        return enabled;
    }

    @Override
    public ResolvedPath resolve(String path) {
        return enabled ? new ResolvedPath(null, path, 5)
                : new ResolvedPath((AssetManager) AppHolder.state.assetManager, path, 2);
    }

    public AssetResolver() {
    }
}
