/*
 * Builds an AppImageLoader from an Android Context. Default settings come from a CanvasState; an
 * extra keyed by DefaultProviderFactory.extraKey is added to its extras. The extras are then
 * copied into a new RequestDefaults that keeps the other four default components. The result is
 * combined with three lazily created holders and five empty component lists.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

public final class ServiceGraphFactory {
    public final AppImageLoader createSdk(Context context) {
        CanvasState canvasState = new CanvasState(context, (byte) 28);
        ExtrasBuilder extras = (ExtrasBuilder) canvasState.extras;
        LoadTask key = DefaultProviderFactory.extraKey;
        Map extrasMap = extras.map;
        // The entry is added before MapHelpers.copyOf runs, so the copied extras include it.
        extrasMap.put(key, UnitValue.INSTANCE);

        Context appContext = (Context) canvasState.context;
        RequestDefaults otherComponents = (RequestDefaults) canvasState.defaults;
        ExtraValues updatedExtras = new ExtraValues(MapHelpers.copyOf(extrasMap));

        StorageAccess storage = otherComponents.storage;
        ExecutionContext primaryContext = otherComponents.primaryContext;
        ExecutionContext secondaryContext = otherComponents.secondaryContext;
        CachePolicySet cachePolicies = otherComponents.cachePolicies;
        RequestDefaults mergedComponents = new RequestDefaults(storage, primaryContext, secondaryContext, cachePolicies, updatedExtras);

        PacketSpec packetSpec = new PacketSpec((byte) 22);
        LazyHolder baseLazySingleton = new LazyHolder(packetSpec);

        // Unlike the other two holders, this one captures canvasState.
        BuilderCallback builderCallback = new BuilderCallback(canvasState, (byte) 25);
        LazyHolder lazyRealCall = new LazyHolder(builderCallback);

        PacketSpec packetSpec2 = new PacketSpec((byte) 23);
        LazyHolder lazyInterceptors = new LazyHolder(packetSpec2);

        EmptyItems emptyList = EmptyItems.INSTANCE;
        // All five component lists are the shared empty instance, so the loader starts with no
        // extra components.
        ComponentLists otherOptions = new ComponentLists(emptyList, emptyList, emptyList, emptyList, emptyList);
        ImageLoaderOptions imageLoader = new ImageLoaderOptions(appContext, mergedComponents, baseLazySingleton, lazyRealCall, lazyInterceptors, otherOptions);
        return new AppImageLoader(imageLoader);
    }
}
