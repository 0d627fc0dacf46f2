/*
 * Bundles a loader, a request and an equality delegate into a value key. Request equality and
 * hashing go through the delegate, so two inputs match when the delegate says their requests
 * match.
 */
package unnamed;

public final class LoaderInput {
    public final LoaderService imageLoader;

    public final LoadRequest request;

    public final ModelEquality modelEqualityDelegate;

    public LoaderInput(
            ModelEquality modelEqualityDelegate, LoadRequest request, LoaderService imageLoader) {
        this.imageLoader = imageLoader;
        this.request = request;
        this.modelEqualityDelegate = modelEqualityDelegate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The loaders and the delegates must both be equal before the delegate is asked about the
        // requests, so both sides compare by the same rule.
        return other instanceof LoaderInput &&
                imageLoader.equals(((LoaderInput) other).imageLoader) &&
                KotlinIntrinsics.areEqual(
                        modelEqualityDelegate,
                        ((LoaderInput) other).modelEqualityDelegate) &&
                modelEqualityDelegate.isEqual(
                        request,
                        ((LoaderInput) other).request);
    }

    @Override
    public final int hashCode() {
        // The hash mixes the loader and delegate hashes by 31 and adds the delegate's request
        // hash. This stays consistent with equals as long as the delegate's hashOf agrees with its
        // isEqual.
        return modelEqualityDelegate.hashOf(request) +
                31 * (imageLoader.hashCode() * 31 +
                        modelEqualityDelegate.hashCode());
    }

    @Override
    public final String toString() {
        return "Input(imageLoader=" + imageLoader + ", request=" +
                request + ", modelEqualityDelegate=" +
                modelEqualityDelegate + ")";
    }
}
