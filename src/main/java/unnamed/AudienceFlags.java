/*
 * Holds three boolean feature flags for audience filtering, each created once, when the class
 * initializes, from the shared FlagLoaders loader with false as its second argument.
 */
package unnamed;

public final class AudienceFlags {
    public static final FeatureFlag refreshEventCountFiltersTimestamp;
    public static final FeatureFlag useBundleEndTimestampForNonSequencePropertyFilters;
    public static final FeatureFlag useBundleTimestampForEventCountFilters;

    static {
        // All three flags come from this one loader instance and are never reassigned.
        Loader2 loader = FlagLoaders.loader;
        refreshEventCountFiltersTimestamp = loader.booleanFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = loader.booleanFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = loader.booleanFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
