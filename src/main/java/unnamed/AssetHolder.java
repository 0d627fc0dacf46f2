/*
 * Drives the loading of one asset request, and is meant to be polled through tryLoad until that
 * returns true. It has two paths. An AbstractQueryHandler strategy is asked for dependencies on
 * the first call: with none, the asset is loaded at once; otherwise the dependencies are
 * de-duplicated and registered with the loader. Any other strategy is treated as a
 * SyncAssetLoader. It submits this holder to the executor for a dependency phase and then an asset
 * phase, unless the sync flag makes it load directly. The volatile flags and tasks carry progress
 * between calls.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class AssetHolder {
    public final Loader loader;
    public final AssetRequest request;
    public final AssetLoaderStrategy strategy;
    public final TaskScheduler executor;

    public volatile boolean started;
    public volatile boolean sync;
    public volatile boolean disposed;
    public volatile Object asset;
    public volatile ArrayStack dependencies;

    public volatile LoadTask dependencyTask;
    public volatile LoadTask assetTask;

    /**
     * Keeps only the first request for each pair of type (compared by identity) and file name. For
     * example, [a, b, a, a] becomes [a, b]: at i = 0, index 3 is removed and then index 2.
     */
    public static void removeDuplicateRequests(ArrayStack requests) {
        boolean wasAllowDuplicates = requests.ordered;
        requests.ordered = true;

        for (int i = 0; i < requests.size; i++) {
            String assetName = ((AssetRequest) requests.get(i)).fileName;
            Class type = ((AssetRequest) requests.get(i)).type;
            // Scanning j from the end downwards means a removal never shifts an index that has not
            // been checked yet.
            for (int j = requests.size - 1; j > i; j--) {
                if (type == ((AssetRequest) requests.get(j)).type &&
                        assetName.equals(((AssetRequest) requests.get(j)).fileName)) {
                    requests.removeIndex(j);
                }
            }
        }

        requests.ordered = wasAllowDuplicates;
    }

    public AssetHolder(
            Loader loader,
            AssetRequest request,
            AssetLoaderStrategy strategy,
            TaskScheduler executor) {

        this.loader = loader;
        this.request = request;
        this.strategy = strategy;
        this.executor = executor;
    }

    /**
     * Resolves the key from the file name through the strategy's resolver and caches it on the
     * request, so later calls reuse it. A null result is not cached and is resolved again on the
     * next call.
     */
    public static AssetKey resolveKey(AssetLoaderStrategy strategy, AssetRequest request) {
        AssetKey key = request.key;

        if (key == null) {
            String fileName = request.fileName;
            AbstractAssetNameResolver resolver = strategy.resolver;
            key = resolver.resolve(fileName);

            request.key = key;
        }

        return key;
    }

    /**
     * Returns true once an asset has been obtained; each call advances the state by at most one
     * step.
     */
    public final boolean tryLoad() {
        AssetLoaderStrategy strategy = this.strategy;
        if (strategy instanceof AbstractQueryHandler) {
            AbstractQueryHandler handler = (AbstractQueryHandler) strategy;

            if (!this.started) {
                this.started = true;

                // The first call only asks for dependencies and sets started, so the dependency
                // step happens exactly once.
                dependencies = handler.getDependencies(
                        this.request.fileName,
                        resolveKey(this.strategy, this.request),
                        this.request.params);

                // A null dependency stack means the asset can be loaded in this same call.
                if (dependencies == null) {
                    this.asset = handler.handleRequest(
                            this.loader,
                            this.request.fileName,
                            resolveKey(this.strategy, this.request),
                            this.request.params);
                } else {
                    // Duplicates are dropped before the loader sees them, so each dependency is
                    // registered once for this file.
                    removeDuplicateRequests(this.dependencies);

                    this.loader.addDependencies(this.dependencies, this.request.fileName);
                }
            } else {
                // Each later call asks the handler again, and the method keeps returning false
                // while the result is null.
                this.asset = handler.handleRequest(
                        this.loader,
                        this.request.fileName,
                        resolveKey(this.strategy, this.request),
                        this.request.params);
            }
        } else {
            // Any strategy that is not an AbstractQueryHandler is cast here, so another type fails
            // with ClassCastException.
            SyncAssetLoader syncLoader = (SyncAssetLoader) strategy;

            if (!this.started) {
                // Calls that come after the submit only poll isDone and never block; get() is
                // reached once the task has finished.
                if (this.dependencyTask == null) {
                    this.dependencyTask = this.executor.submit(this);
                } else if (((Future) this.dependencyTask.future).isDone()) {
                    try {
                        try {
                            ((Future) this.dependencyTask.future).get();
                        } catch (InterruptedException e) {
                            // an interrupted wait is ignored
                        } catch (ExecutionException e) {
                            // A failure inside the task surfaces as its cause, and the outer
                            // handler rewraps any Exception with the file name.
                            throw new AssetLoadException(e.getCause());
                        }
                    } catch (Exception e) {
                        throw new AssetLoadException("Couldn't load dependencies of asset: " + this.request.fileName, e);
                    }

                    // started becomes true only after the dependency task has finished without
                    // error, which moves the next calls into the asset phase.
                    this.started = true;
                    if (this.sync) {
                        this.asset = syncLoader.loadSync(this.loader, this.request.fileName, resolveKey(this.strategy, this.request), this.request.params);
                    }
                }
            } else if (this.assetTask == null && !this.sync) {
                // Outside sync mode, the asset phase runs as a second task submitted to the
                // executor.
                this.assetTask = this.executor.submit(this);
            } else if (this.sync) {
                this.asset = syncLoader.loadSync(this.loader, this.request.fileName, resolveKey(this.strategy, this.request), this.request.params);
            } else if (((Future) this.assetTask.future).isDone()) {
                try {
                    try {
                        ((Future) this.assetTask.future).get();
                    } catch (InterruptedException e) {
                        // an interrupted wait is ignored
                    } catch (ExecutionException e) {
                        throw new AssetLoadException(e.getCause());
                    }
                } catch (Exception e) {
                    throw new AssetLoadException("Couldn't load asset: " + this.request.fileName, e);
                }
                // After the asset task finishes, loadSync is still called on this thread to
                // produce the asset object.
                this.asset = syncLoader.loadSync(this.loader, this.request.fileName, resolveKey(this.strategy, this.request), this.request.params);
            }
        }
        return this.asset != null;
    }
}
