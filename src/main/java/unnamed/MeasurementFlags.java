/*
 * Declares the measurement configuration flags as static constants, each built once during class
 * initialization from a key string, a default value and a value supplier. Every flag goes through
 * createFlag, which also appends it to the shared registeredFlags list when its last argument is
 * true; four calls in the static block do so. Several boxed defaults are first put in locals and
 * reused, so the flags built from one local share a single default object. Five flags pass a null
 * supplier.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Abstract and made only of static members. The fields are assigned in the static block below, in
 * an order unrelated to their declaration order.
 */
public abstract class MeasurementFlags {
    public static final ConfigFlag appUninstalledAdditionalAdIdCacheTime;
    public static final ConfigFlag configBundleForAllAppsOnBackgrounded;
    public static final ConfigFlag configCacheTime;
    public static final ConfigFlag configUrlAuthority;
    public static final ConfigFlag configUrlScheme;
    public static final ConfigFlag dmaConsentMaxDailyDcuRealtimeEvents;
    public static final ConfigFlag fixHighMemoryInternEesProgramStrings;
    public static final ConfigFlag fixHighMemoryInternSettingsStrings;
    public static final ConfigFlag maxBundlesPerIteration;
    public static final ConfigFlag monitoringSamplePeriodMillis;
    public static final ConfigFlag rbAttributionMaxQueueTime;
    public static final ConfigFlag rbAttributionService;
    public static final ConfigFlag redactionAppInstanceIdTtl;
    public static final ConfigFlag remoteConfigEditingMapCacheSize;
    public static final ConfigFlag sdkAttributionCacheTtl;
    public static final ConfigFlag sdkCollectionLastDeepLinkReferrerCampaign2;
    public static final ConfigFlag securitySanitizeSgtmDebugIntent;
    public static final ConfigFlag serviceClientIdleDisconnectMillis;
    public static final ConfigFlag serviceClientReconnectMillis;
    public static final ConfigFlag serviceStorageConsentSupportVersion;
    public static final ConfigFlag serviceStoreNullSafelist;
    public static final ConfigFlag serviceStoreSafelist;
    public static final ConfigFlag sessionEngagementInterval;
    public static final ConfigFlag sessionIdEnableClientSideSpanMultiDayFix2;
    public static final ConfigFlag sessionIdEnableServiceSideSpanMultiDayFix;
    public static final ConfigFlag sessionStitchingTokenEnabled;
    public static final ConfigFlag sgtmBatchLongQueuingThreshold;
    public static final ConfigFlag sgtmBatchRetryInterval;
    public static final ConfigFlag sgtmBatchRetryMaxCount;
    public static final ConfigFlag sgtmBatchRetryMaxWait;
    public static final ConfigFlag sgtmBatchingOnRetrieval;
    public static final ConfigFlag sgtmClientBatchesWaitMillis;
    public static final ConfigFlag sgtmGoogleSignalUrl;
    public static final ConfigFlag sgtmPeriodicUploadJobAppAllowlist;
    public static final ConfigFlag sgtmPeriodicUploadJobInterval;
    public static final ConfigFlag sgtmProcessNextBatchDelay;
    public static final ConfigFlag sgtmRealtimeAppsList;
    public static final ConfigFlag sgtmServiceUploadAppsList;
    public static final ConfigFlag sgtmSkipLastRawEventRowidCheck;
    public static final ConfigFlag sgtmUploadBackoffHttpCodes;
    public static final ConfigFlag sgtmUploadBatchesDeletionChunkSize;
    public static final ConfigFlag sgtmUploadBatchesRetrievalLimit;
    public static final ConfigFlag sgtmUploadDelayedRunnable;
    public static final ConfigFlag sgtmUploadDelayedRunnable2;
    public static final ConfigFlag sgtmUploadMaxQueuedBatches;
    public static final ConfigFlag sgtmUploadMinDelayAfterBackground;
    public static final ConfigFlag sgtmUploadMinDelayAfterBroadcast;
    public static final ConfigFlag sgtmUploadMinDelayAfterStartup;
    public static final ConfigFlag sgtmUploadRetryInterval;
    public static final ConfigFlag sgtmUploadRetryMaxWait;
    public static final ConfigFlag setDefaultEventParametersFixServiceRequestOrdering;
    public static final ConfigFlag qualityChecksum;
    /**
     * Raw list of the flags made with cached set to true. At the end of the static block it holds
     * four, in creation order: the cached test long flag, then max_event_parameter_value_length,
     * use_bundle_timestamp_for_event_count_filters and rb.attribution.service.
     */
    public static final List registeredFlags;
    public static final ConfigFlag integrationDisableFirebaseInstanceId;
    public static final ConfigFlag adIdCacheTime;
    public static final ConfigFlag uploadMaxBundles;
    public static final ConfigFlag uploadMaxBatchSize;
    public static final ConfigFlag uploadMaxBundleSize;
    public static final ConfigFlag uploadMaxEventsPerBundle;
    public static final ConfigFlag uploadMaxEventsPerDay;
    public static final ConfigFlag uploadMaxErrorEventsPerDay;
    public static final ConfigFlag uploadMaxPublicEventsPerDay;
    public static final ConfigFlag uploadMaxConversionsPerDay;
    public static final ConfigFlag uploadMaxRealtimeEventsPerDay;
    public static final ConfigFlag storeMaxStoredEventsPerApp;
    public static final ConfigFlag uploadUrl;
    public static final ConfigFlag uploadBackoffPeriod;
    public static final ConfigFlag uploadInterval;
    public static final ConfigFlag uploadRealtimeUploadInterval;
    public static final ConfigFlag uploadDebugUploadInterval;
    public static final ConfigFlag uploadMinimumDelay;
    public static final ConfigFlag alarmManagerMinimumInterval;
    public static final ConfigFlag uploadStaleDataDeletionInterval;
    public static final ConfigFlag uploadRefreshBlacklistedConfigInterval;
    public static final ConfigFlag uploadInitialUploadDelayTime;
    public static final ConfigFlag uploadRetryTime;
    public static final ConfigFlag uploadRetryCount;
    public static final ConfigFlag uploadMaxQueueTime;
    public static final ConfigFlag uploadGoogleSignalMaxQueueTime;
    public static final ConfigFlag lifetimeValueMaxCurrencyTracked;
    public static final ConfigFlag audienceFilterResultMaxCount;
    public static final ConfigFlag uploadMaxPublicUserProperties;
    public static final ConfigFlag uploadMaxEventNameCardinality;
    public static final ConfigFlag uploadMaxPublicEventParams;
    public static final ConfigFlag testBooleanFlag;
    public static final ConfigFlag testStringFlag;
    public static final ConfigFlag testLongFlag;
    public static final ConfigFlag testIntFlag;
    public static final ConfigFlag testDoubleFlag;
    public static final ConfigFlag uploadMaxItemScopedCustomParameters;
    public static final ConfigFlag uploadMaxEventParameterValueLength;
    public static final ConfigFlag uploadDiagnosticUploadInterval;
    public static final ConfigFlag audienceUseBundleEndTimestampForNonSequencePropertyFilters;
    public static final ConfigFlag audienceRefreshEventCountFiltersTimestamp;
    public static final ConfigFlag audienceUseBundleTimestampForEventCountFilters;
    public static final ConfigFlag deeplinkQueryParamEnableDeepLinkQueryParams;
    public static final ConfigFlag deeplinkQueryParamAppAllowlistDeepLinkQueryParams;
    public static final ConfigFlag gbraidCampaignStopLgclid;
    public static final ConfigFlag gbraidCompaignCompaignParamsTriggeringInfoUpdate;
    public static final ConfigFlag diagnosticsEnabled;
    public static final ConfigFlag diagnosticsEnabledClient;
    public static final ConfigFlag diagnosticsEnabledClientPhase2;
    public static final ConfigFlag diagnosticsKillSwitchBlocklisted;
    public static final ConfigFlag diagnosticsKillSwitchNotSafelisted;
    public static final ConfigFlag diagnosticsKillSwitchNotSafelistedClient;
    public static final ConfigFlag diagnosticsKillSwitchExpired;
    public static final ConfigFlag diagnosticsKillSwitchQuotaExceeded;
    public static final ConfigFlag diagnosticsKillSwitchEventCardinalityExceeded;
    public static final ConfigFlag diagnosticsKillSwitchInvalidEventName;
    public static final ConfigFlag diagnosticsSgtm;
    public static final ConfigFlag diagnosticsEnableLegacyInitialize;
    public static final ConfigFlag diagnosticsLegacyLogEvent;
    public static final ConfigFlag diagnosticsInvalidUserId;
    public static final ConfigFlag diagnosticsInvalidConsentType;
    public static final ConfigFlag diagnosticsSum;
    public static final ConfigFlag diagnosticsExecutionTime;
    public static final ConfigFlag deferredDeepLinkReporter;
    public static final ConfigFlag uploadControllerFreerideSeparate;
    public static final ConfigFlag uploadControllerAudienceTurndown;

    static {
        // Must come before every createFlag call. createFlag reaches this field through its
        // qualified name, so a cached flag created above this line would find it still null and
        // throw NullPointerException. The synchronized wrapper makes each add thread-safe, but
        // code that iterates the list has to hold the list's own lock.
        registeredFlags = Collections.synchronizedList(new ArrayList());

        // Created but never stored
        Collections.synchronizedSet(new HashSet());

        // The boxed type of each default follows its literal: an L suffix gives a Long, a plain
        // integer an Integer, -3.0 a Double and the two Boolean locals a Boolean. Adding or
        // dropping a suffix changes the runtime class that ConfigFlag receives. The key string,
        // not the field or supplier constant name, is what identifies the flag.
        adIdCacheTime = createFlag("measurement.ad_id_cache_time", 10000L, AdIdCacheFlagSources.AD_ID_CACHE_TIME, false);
        appUninstalledAdditionalAdIdCacheTime = createFlag("measurement.app_uninstalled_additional_ad_id_cache_time", 3600000L, AdIdUninstallFlagSources.APP_UNINSTALLED_ADDITIONAL_AD_ID_CACHE_TIME, false);
        // 86400000 is 24 × 3600000, the value given to upload.interval further down.
        // config.cache_time on the next line repeats the same literal.
        monitoringSamplePeriodMillis = createFlag("measurement.monitoring.sample_period_millis", 86400000L, MonitoringFlagSources.MONITORING_SAMPLE_PERIOD_MILLIS, false);
        configCacheTime = createFlag("measurement.config.cache_time", 86400000L, AdIdUninstallFlagSources.CONFIG_CACHE_TIME, false);
        // Scheme and authority are separate String flags.
        configUrlScheme = createFlag("measurement.config.url_scheme", "https", ConfigUrlFlagSources.CONFIG_URL_SCHEME, false);
        configUrlAuthority = createFlag("measurement.config.url_authority", "app-measurement.com", ConfigUrlFlagSources.CONFIG_URL_AUTHORITY, false);
        // One boxed Integer shared by max_bundles, max_public_user_properties,
        // max_public_event_params and max_bundles_per_iteration, so changing this local changes
        // all four defaults at once.
        Integer hundred = 100;
        uploadMaxBundles = createFlag("measurement.upload.max_bundles", hundred, BundleCountFlagSources.UPLOAD_MAX_BUNDLES, false);
        // The same 65536 object is the default of both max_batch_size and max_bundle_size, so the
        // batch and bundle limits start equal.
        Integer maxSizeBytes = 65536;
        uploadMaxBatchSize = createFlag("measurement.upload.max_batch_size", maxSizeBytes, BatchSizeFlagSources.UPLOAD_MAX_BATCH_SIZE, false);
        uploadMaxBundleSize = createFlag("measurement.upload.max_bundle_size", maxSizeBytes, BundleSizeFlagSources.UPLOAD_MAX_BUNDLE_SIZE, false);
        // Shared by max_events_per_bundle, max_error_events_per_day and
        // rb.max_trigger_registrations_per_day.
        Integer thousand = 1000;
        uploadMaxEventsPerBundle = createFlag("measurement.upload.max_events_per_bundle", thousand, EventCountFlagSources.UPLOAD_MAX_EVENTS_PER_BUNDLE, false);
        // Gives max_events_per_day and store.max_stored_events_per_app the same 100000 default.
        Integer maxEvents = 100000;
        uploadMaxEventsPerDay = createFlag("measurement.upload.max_events_per_day", maxEvents, EventCountFlagSources.UPLOAD_MAX_EVENTS_PER_DAY, false);
        uploadMaxErrorEventsPerDay = createFlag("measurement.upload.max_error_events_per_day", thousand, ErrorEventFlagSources.UPLOAD_MAX_ERROR_EVENTS_PER_DAY, false);
        // These two limits are passed inline as int literals, so each default is its own Integer,
        // shared with no other flag.
        uploadMaxPublicEventsPerDay = createFlag("measurement.upload.max_public_events_per_day", 50000, PublicEventFlagSources.UPLOAD_MAX_PUBLIC_EVENTS_PER_DAY, false);
        uploadMaxConversionsPerDay = createFlag("measurement.upload.max_conversions_per_day", 10000, ConversionFlagSources.UPLOAD_MAX_CONVERSIONS_PER_DAY, false);
        // Shared with remote_config.editing_map_cache_size near the end of the block.
        Integer ten = 10;
        uploadMaxRealtimeEventsPerDay = createFlag("measurement.upload.max_realtime_events_per_day", ten, RealtimeEventFlagSources.UPLOAD_MAX_REALTIME_EVENTS_PER_DAY, false);
        storeMaxStoredEventsPerApp = createFlag("measurement.store.max_stored_events_per_app", maxEvents, AdIdUninstallFlagSources.STORE_MAX_STORED_EVENTS_PER_APP, false);
        // A complete literal, built from neither configUrlScheme nor configUrlAuthority, so
        // editing those two defaults leaves it unchanged; the sgtm google signal URL on the next
        // line is likewise a standalone literal.
        uploadUrl = createFlag("measurement.upload.url", "https://app-measurement.com/a", UploadUrlFlagSources.UPLOAD_URL, false);
        sgtmGoogleSignalUrl = createFlag("measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d", ErrorEventFlagSources.SGTM_GOOGLE_SIGNAL_URL, false);
        // List defaults are single comma-separated Strings. In realtime_apps_list each of the
        // three entries also carries a colon and a number.
        sgtmServiceUploadAppsList = createFlag("measurement.sgtm.service_upload_apps_list", "com.example.storefront", PublicEventFlagSources.SGTM_SERVICE_UPLOAD_APPS_LIST, false);
        sgtmRealtimeAppsList = createFlag("measurement.sgtm.realtime_apps_list", "com.example.storefront:100,com.example.outlet:100,com.example.banking:100", RealtimeEventFlagSources.SGTM_REALTIME_APPS_LIST, false);
        // Four comma-separated status codes stored as one String default, not as a list.
        sgtmUploadBackoffHttpCodes = createFlag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504", AdIdUninstallFlagSources.SGTM_UPLOAD_BACKOFF_HTTP_CODES, false);
        // Shared by sgtm.upload.retry_interval and sgtm.batch.retry_interval, so upload and batch
        // retries start from the same 120000.
        Long retryInterval = 120000L;
        sgtmUploadRetryInterval = createFlag("measurement.sgtm.upload.retry_interval", retryInterval, UploadUrlFlagSources.SGTM_UPLOAD_RETRY_INTERVAL, false);
        // 7200000 is 2 × 3600000 and 60 × the 120000 retry interval. It backs both retry_max_wait
        // flags and redaction.app_instance_id.ttl.
        Long twoHours = 7200000L;
        sgtmUploadRetryMaxWait = createFlag("measurement.sgtm.upload.retry_max_wait", twoHours, ErrorEventFlagSources.SGTM_UPLOAD_RETRY_MAX_WAIT, false);
        sgtmBatchRetryInterval = createFlag("measurement.sgtm.batch.retry_interval", retryInterval, PublicEventFlagSources.SGTM_BATCH_RETRY_INTERVAL, false);
        sgtmBatchRetryMaxWait = createFlag("measurement.sgtm.batch.retry_max_wait", twoHours, RealtimeEventFlagSources.SGTM_BATCH_RETRY_MAX_WAIT, false);
        // A plain -1 literal, so this default is an Integer although the neighbouring retry
        // defaults are Long.
        sgtmBatchRetryMaxCount = createFlag("measurement.sgtm.batch.retry_max_count", -1, AdIdUninstallFlagSources.SGTM_BATCH_RETRY_MAX_COUNT, false);
        Integer maxQueuedBatches = 5000;
        sgtmUploadMaxQueuedBatches = createFlag("measurement.sgtm.upload.max_queued_batches", maxQueuedBatches, MonitoringFlagSources.SGTM_UPLOAD_MAX_QUEUED_BATCHES, false);
        // 5 is an inline Integer. The deletion chunk size two lines down comes from the shared
        // fifty local instead.
        sgtmUploadBatchesRetrievalLimit = createFlag("measurement.sgtm.upload.batches_retrieval_limit", 5, UploadUrlFlagSources.SGTM_UPLOAD_BATCHES_RETRIEVAL_LIMIT, false);
        sgtmClientBatchesWaitMillis = createFlag("measurement.sgtm.client.batches_wait_millis", 20000L, ErrorEventFlagSources.SGTM_CLIENT_BATCHES_WAIT_MILLIS, false);
        // Also the default of experiment.max_ids further down.
        Integer fifty = 50;
        sgtmUploadBatchesDeletionChunkSize = createFlag("measurement.sgtm.upload.batches_deletion_chunk_size", fifty, PublicEventFlagSources.SGTM_UPLOAD_BATCHES_DELETION_CHUNK_SIZE, false);
        // The three min_delay defaults are 5000, 1000 and 600000, so the after-background delay is
        // 120 times the after-startup delay.
        Long fiveSeconds = 5000L;
        sgtmUploadMinDelayAfterStartup = createFlag("measurement.sgtm.upload.min_delay_after_startup", fiveSeconds, RealtimeEventFlagSources.SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP, false);
        Long oneSecond = 1000L;
        sgtmUploadMinDelayAfterBroadcast = createFlag("measurement.sgtm.upload.min_delay_after_broadcast", oneSecond, UploadUrlFlagSources.SGTM_UPLOAD_MIN_DELAY_AFTER_BROADCAST, false);
        sgtmUploadMinDelayAfterBackground = createFlag("measurement.sgtm.upload.min_delay_after_background", 600000L, ErrorEventFlagSources.SGTM_UPLOAD_MIN_DELAY_AFTER_BACKGROUND, false);
        // 3600000 matches upload.interval and upload.window_interval, but each is a separate
        // literal, so changing one leaves the others as they are.
        sgtmPeriodicUploadJobInterval = createFlag("measurement.sgtm.periodic_upload_job_interval", 3600000L, PublicEventFlagSources.SGTM_PERIODIC_UPLOAD_JOB_INTERVAL, false);
        sgtmPeriodicUploadJobAppAllowlist = createFlag("measurement.sgtm.periodic_upload_job_app_allowlist", "com.example.storefront,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.pharmacy", ConversionFlagSources.SGTM_PERIODIC_UPLOAD_JOB_APP_ALLOWLIST, false);
        // Every Boolean default in this block comes from this local or from enabled below. The
        // autoboxed true is Boolean.TRUE, so all Boolean flags share the two canonical instances.
        Boolean disabled = Boolean.FALSE;
        sgtmUploadDelayedRunnable = createFlag("measurement.sgtm.upload_delayed_runnable", disabled, RealtimeEventFlagSources.SGTM_UPLOAD_DELAYED_RUNNABLE, false);
        sgtmUploadDelayedRunnable2 = createFlag("measurement.sgtm.upload_delayed_runnable2", disabled, AdIdUninstallFlagSources.SGTM_UPLOAD_DELAYED_RUNNABLE2, false);
        sgtmBatchingOnRetrieval = createFlag("measurement.sgtm.batching_on_retrieval", disabled, MonitoringFlagSources.SGTM_BATCHING_ON_RETRIEVAL, false);
        Boolean enabled = true;
        sgtmSkipLastRawEventRowidCheck = createFlag("measurement.sgtm.skip_last_raw_event_rowid_check", enabled, UploadUrlFlagSources.SGTM_SKIP_LAST_RAW_EVENT_ROWID_CHECK, false);
        // Shared by sgtm.process_next_batch_delay and upload.google_signal_max_queue_time.
        Long fiveMinutes = 300000L;
        sgtmProcessNextBatchDelay = createFlag("measurement.sgtm.process_next_batch_delay", fiveMinutes, BatchDelayFlagSources.SGTM_PROCESS_NEXT_BATCH_DELAY, false);
        // 14400000 is 4 × 3600000, and backoff_period's 43200000 on the next line is 12 × 3600000.
        sgtmBatchLongQueuingThreshold = createFlag("measurement.sgtm.batch.long_queuing_threshold", 14400000L, BundleCountFlagSources.SGTM_BATCH_LONG_QUEUING_THRESHOLD, false);
        uploadBackoffPeriod = createFlag("measurement.upload.backoff_period", 43200000L, EventCountFlagSources.UPLOAD_BACKOFF_PERIOD, false);
        createFlag("measurement.upload.window_interval", 3600000L, BundleSizeFlagSources.UPLOAD_WINDOW_INTERVAL, false);
        uploadInterval = createFlag("measurement.upload.interval", 3600000L, BatchSizeFlagSources.UPLOAD_INTERVAL, false);
        uploadRealtimeUploadInterval = createFlag("measurement.upload.realtime_upload_interval", 10000L, BatchDelayFlagSources.UPLOAD_REALTIME_UPLOAD_INTERVAL, false);
        uploadDebugUploadInterval = createFlag("measurement.upload.debug_upload_interval", 1000L, BundleCountFlagSources.UPLOAD_DEBUG_UPLOAD_INTERVAL, false);
        // minimum_delay is 500 and alarm_manager.minimum_interval 60000, which is 120 times the
        // upload minimum.
        uploadMinimumDelay = createFlag("measurement.upload.minimum_delay", 500L, ConfigUrlFlagSources.UPLOAD_MINIMUM_DELAY, false);
        alarmManagerMinimumInterval = createFlag("measurement.alarm_manager.minimum_interval", 60000L, EventCountFlagSources.ALARM_MANAGER_MINIMUM_INTERVAL, false);
        uploadStaleDataDeletionInterval = createFlag("measurement.upload.stale_data_deletion_interval", 86400000L, AdIdCacheFlagSources.UPLOAD_STALE_DATA_DELETION_INTERVAL, false);
        // 604800000 is 7 × 86400000; sdk.attribution.cache.ttl repeats the same number as its own
        // literal.
        uploadRefreshBlacklistedConfigInterval = createFlag("measurement.upload.refresh_blacklisted_config_interval", 604800000L, BatchSizeFlagSources.UPLOAD_REFRESH_BLACKLISTED_CONFIG_INTERVAL, false);
        uploadInitialUploadDelayTime = createFlag("measurement.upload.initial_upload_delay_time", 15000L, BatchDelayFlagSources.UPLOAD_INITIAL_UPLOAD_DELAY_TIME, false);
        // 1800000 is half of 3600000. retry_count on the next line is an int literal, so an
        // Integer.
        uploadRetryTime = createFlag("measurement.upload.retry_time", 1800000L, AdIdCacheFlagSources.UPLOAD_RETRY_TIME, false);
        uploadRetryCount = createFlag("measurement.upload.retry_count", 6, BundleSizeFlagSources.UPLOAD_RETRY_COUNT, false);
        // 518400000 is 6 × 86400000, while the google signal queue time on the next line reuses
        // the much shorter fiveMinutes value.
        uploadMaxQueueTime = createFlag("measurement.upload.max_queue_time", 518400000L, BatchSizeFlagSources.UPLOAD_MAX_QUEUE_TIME, false);
        uploadGoogleSignalMaxQueueTime = createFlag("measurement.upload.google_signal_max_queue_time", fiveMinutes, BatchDelayFlagSources.UPLOAD_GOOGLE_SIGNAL_MAX_QUEUE_TIME, false);
        lifetimeValueMaxCurrencyTracked = createFlag("measurement.lifetimevalue.max_currency_tracked", 4, BundleCountFlagSources.LIFETIMEVALUE_MAX_CURRENCY_TRACKED, false);
        audienceFilterResultMaxCount = createFlag("measurement.audience.filter_result_max_count", 200, ConfigUrlFlagSources.AUDIENCE_FILTER_RESULT_MAX_COUNT, false);
        // This and the next two flags pass a null supplier, as do quality.checksum and
        // security.sanitize_sgtm_debug_intent. createFlag hands that null on to ConfigFlag as
        // given.
        uploadMaxPublicUserProperties = createFlag("measurement.upload.max_public_user_properties", hundred, null, false);
        uploadMaxEventNameCardinality = createFlag("measurement.upload.max_event_name_cardinality", 2000, null, false);
        uploadMaxPublicEventParams = createFlag("measurement.upload.max_public_event_params", hundred, null, false);
        // Fresh Long literals, not the fiveSeconds and oneSecond locals, so these defaults do not
        // change with the sgtm min-delay locals.
        serviceClientIdleDisconnectMillis = createFlag("measurement.service_client.idle_disconnect_millis", 5000L, EventCountFlagSources.SERVICE_CLIENT_IDLE_DISCONNECT_MILLIS, false);
        serviceClientReconnectMillis = createFlag("measurement.service_client.reconnect_millis", 1000L, AdIdCacheFlagSources.SERVICE_CLIENT_RECONNECT_MILLIS, false);
        testBooleanFlag = createFlag("measurement.test.test_boolean_flag", disabled, BundleSizeFlagSources.TEST_BOOLEAN_FLAG, false);
        testStringFlag = createFlag("measurement.test.test_string_flag", "---", BatchSizeFlagSources.TEST_STRING_FLAG, false);
        // Shared by test_long_flag and test_cached_long_flag. Only the second is created with
        // cached true, so it becomes the first entry of registeredFlags and the only flag in it
        // that has no field.
        Long unsetLong = -1L;
        testLongFlag = createFlag("measurement.test.test_long_flag", unsetLong, ConfigUrlFlagSources.TEST_LONG_FLAG, false);
        createFlag("measurement.test.test_cached_long_flag", unsetLong, EventCountFlagSources.TEST_CACHED_LONG_FLAG, true);
        // The test flags give one default of each type used here: Boolean, String, Long, Integer
        // (-2) and Double (-3.0).
        testIntFlag = createFlag("measurement.test.test_int_flag", -2, AdIdCacheFlagSources.TEST_INT_FLAG, false);
        testDoubleFlag = createFlag("measurement.test.test_double_flag", -3.0, BundleSizeFlagSources.TEST_DOUBLE_FLAG, false);
        createFlag("measurement.experiment.max_ids", fifty, BatchDelayFlagSources.EXPERIMENT_MAX_IDS, false);
        uploadMaxItemScopedCustomParameters = createFlag("measurement.upload.max_item_scoped_custom_parameters", 27, BundleCountFlagSources.UPLOAD_MAX_ITEM_SCOPED_CUSTOM_PARAMETERS, false);
        // Second cached flag, so it is kept both in its field and in registeredFlags.
        uploadMaxEventParameterValueLength = createFlag("measurement.upload.max_event_parameter_value_length", 500, ConfigUrlFlagSources.UPLOAD_MAX_EVENT_PARAMETER_VALUE_LENGTH, true);
        maxBundlesPerIteration = createFlag("measurement.max_bundles_per_iteration", hundred, EventCountFlagSources.MAX_BUNDLES_PER_ITERATION, false);
        sdkAttributionCacheTtl = createFlag("measurement.sdk.attribution.cache.ttl", 604800000L, AdIdCacheFlagSources.SDK_ATTRIBUTION_CACHE_TTL, false);
        redactionAppInstanceIdTtl = createFlag("measurement.redaction.app_instance_id.ttl", twoHours, BundleSizeFlagSources.REDACTION_APP_INSTANCE_ID_TTL, false);
        createFlag("measurement.rb.attribution.client.min_ad_services_version", 7, BatchDelayFlagSources.RB_ATTRIBUTION_CLIENT_MIN_AD_SERVICES_VERSION, false);
        // A plain 1 literal, so this default is an Integer.
        dmaConsentMaxDailyDcuRealtimeEvents = createFlag("measurement.dma_consent.max_daily_dcu_realtime_events", 1, ConfigUrlFlagSources.DMA_CONSENT_MAX_DAILY_DCU_REALTIME_EVENTS, false);
        createFlag("measurement.rb.attribution.uri_scheme", "https", EventCountFlagSources.RB_ATTRIBUTION_URI_SCHEME, false);
        createFlag("measurement.rb.attribution.uri_authority", "google-analytics.com", AdIdCacheFlagSources.RB_ATTRIBUTION_URI_AUTHORITY, false);
        createFlag("measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion", BundleSizeFlagSources.RB_ATTRIBUTION_URI_PATH, false);
        sessionEngagementInterval = createFlag("measurement.session.engagement_interval", 3600000L, BatchDelayFlagSources.SESSION_ENGAGEMENT_INTERVAL, false);
        createFlag("measurement.rb.attribution.app_allowlist", "", BundleCountFlagSources.RB_ATTRIBUTION_APP_ALLOWLIST, false);
        createFlag("measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot", ConfigUrlFlagSources.RB_ATTRIBUTION_USER_PROPERTIES, false);
        createFlag("measurement.rb.attribution.event_params", "value|currency", EventCountFlagSources.RB_ATTRIBUTION_EVENT_PARAMS, false);
        createFlag("measurement.rb.attribution.query_parameters_to_remove", "", AdIdCacheFlagSources.RB_ATTRIBUTION_QUERY_PARAMETERS_TO_REMOVE, false);
        // 864000000 is 10 × 86400000.
        rbAttributionMaxQueueTime = createFlag("measurement.rb.attribution.max_queue_time", 864000000L, BatchSizeFlagSources.RB_ATTRIBUTION_MAX_QUEUE_TIME, false);
        createFlag("measurement.rb.attribution.max_retry_delay_seconds", 16, BatchDelayFlagSources.RB_ATTRIBUTION_MAX_RETRY_DELAY_SECONDS, false);
        createFlag("measurement.rb.attribution.client.min_time_after_boot_seconds", 90, BundleCountFlagSources.RB_ATTRIBUTION_CLIENT_MIN_TIME_AFTER_BOOT_SECONDS, false);
        createFlag("measurement.rb.max_trigger_registrations_per_day", thousand, ConfigUrlFlagSources.RB_MAX_TRIGGER_REGISTRATIONS_PER_DAY, false);
        configBundleForAllAppsOnBackgrounded = createFlag("measurement.config.bundle_for_all_apps_on_backgrounded", enabled, AdIdCacheFlagSources.CONFIG_BUNDLE_FOR_ALL_APPS_ON_BACKGROUNDED, false);
        createFlag("measurement.config.notify_trigger_uris_on_backgrounded", enabled, BundleSizeFlagSources.CONFIG_NOTIFY_TRIGGER_URIS_ON_BACKGROUNDED, false);
        createFlag("measurement.rb.attribution.notify_app_delay_millis", 3000, BatchSizeFlagSources.RB_ATTRIBUTION_NOTIFY_APP_DELAY_MILLIS, false);
        createFlag("measurement.config.default_flag_values", enabled, BatchDelayFlagSources.CONFIG_DEFAULT_FLAG_VALUES, false);
        uploadDiagnosticUploadInterval = createFlag("measurement.upload.diagnostic_upload_interval", 3600000L, BundleCountFlagSources.UPLOAD_DIAGNOSTIC_UPLOAD_INTERVAL, false);
        qualityChecksum = createFlag("measurement.quality.checksum", disabled, null, false);
        audienceUseBundleEndTimestampForNonSequencePropertyFilters = createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", disabled, ConfigUrlFlagSources.AUDIENCE_USE_BUNDLE_END_TIMESTAMP_FOR_NON_SEQUENCE_PROPERTY_FILTERS, false);
        audienceRefreshEventCountFiltersTimestamp = createFlag("measurement.audience.refresh_event_count_filters_timestamp", disabled, AdIdCacheFlagSources.AUDIENCE_REFRESH_EVENT_COUNT_FILTERS_TIMESTAMP, false);
        // Third cached flag, added to registeredFlags after max_event_parameter_value_length.
        audienceUseBundleTimestampForEventCountFilters = createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", disabled, BundleSizeFlagSources.AUDIENCE_USE_BUNDLE_TIMESTAMP_FOR_EVENT_COUNT_FILTERS, true);
        sdkCollectionLastDeepLinkReferrerCampaign2 = createFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", disabled, BatchSizeFlagSources.SDK_COLLECTION_LAST_DEEP_LINK_REFERRER_CAMPAIGN2, false);
        deeplinkQueryParamEnableDeepLinkQueryParams = createFlag("measurement.deeplink_query_param.enable_deep_link_query_params", disabled, BatchDelayFlagSources.DEEPLINK_ENABLE_DEEP_LINK_QUERY_PARAMS, false);
        deeplinkQueryParamAppAllowlistDeepLinkQueryParams = createFlag("measurement.deeplink_query_param.app_allowlist_deep_link_query_params", "", EventCountFlagSources.DEEPLINK_APP_ALLOWLIST_DEEP_LINK_QUERY_PARAMS, false);
        securitySanitizeSgtmDebugIntent = createFlag("measurement.security.sanitize_sgtm_debug_intent", disabled, null, false);
        integrationDisableFirebaseInstanceId = createFlag("measurement.integration.disable_firebase_instance_id", disabled, AdIdCacheFlagSources.INTEGRATION_DISABLE_FIREBASE_INSTANCE_ID, false);
        serviceStorageConsentSupportVersion = createFlag("measurement.service.storage_consent_support_version", 203600, BundleSizeFlagSources.SERVICE_STORAGE_CONSENT_SUPPORT_VERSION, false);
        serviceStoreNullSafelist = createFlag("measurement.service.store_null_safelist", enabled, BatchSizeFlagSources.SERVICE_STORE_NULL_SAFELIST, false);
        serviceStoreSafelist = createFlag("measurement.service.store_safelist", enabled, BatchDelayFlagSources.SERVICE_STORE_SAFELIST, false);
        sessionStitchingTokenEnabled = createFlag("measurement.session_stitching_token_enabled", disabled, ConfigUrlFlagSources.SESSION_STITCHING_TOKEN_ENABLED, false);
        // Fourth and last cached flag, so registeredFlags ends with it when the static block
        // finishes.
        rbAttributionService = createFlag("measurement.rb.attribution.service", enabled, MonitoringFlagSources.RB_ATTRIBUTION_SERVICE, true);
        createFlag("measurement.rb.attribution.uuid_generation", enabled, UploadUrlFlagSources.RB_ATTRIBUTION_UUID_GENERATION, false);
        createFlag("measurement.rb.attribution.enable_trigger_redaction", enabled, ErrorEventFlagSources.RB_ATTRIBUTION_ENABLE_TRIGGER_REDACTION, false);
        createFlag("measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", enabled, PublicEventFlagSources.RB_ATTRIBUTION_ENABLE_MAX_TRIGGER_URIS_QUERIED_AT_ONCE, false);
        createFlag("measurement.remove_conflicting_first_party_apis.dev", disabled, ConversionFlagSources.REMOVE_CONFLICTING_FIRST_PARTY_APIS, false);
        createFlag("measurement.rb.attribution.service.trigger_uris_high_priority", enabled, RealtimeEventFlagSources.RB_ATTRIBUTION_TRIGGER_URIS_HIGH_PRIORITY, false);
        setDefaultEventParametersFixServiceRequestOrdering = createFlag("measurement.set_default_event_parameters.fix_service_request_ordering", disabled, ErrorEventFlagSources.FIX_SERVICE_REQUEST_ORDERING, false);
        gbraidCampaignStopLgclid = createFlag("measurement.gbraid_campaign.stop_lgclid", disabled, BatchSizeFlagSources.GBRAID_CAMPAIGN_STOP_LGCLID, false);
        // A three-item comma list used only as the default of the next flag.
        String campaignParams = "gclid,gbraid,gad_campaignid";
        gbraidCompaignCompaignParamsTriggeringInfoUpdate = createFlag("measurement.gbraid_compaign.compaign_params_triggering_info_update", campaignParams, MonitoringFlagSources.GBRAID_CAMPAIGN_PARAMS_TRIGGERING_INFO_UPDATE, false);
        // The kill_switch flags all default to enabled, while enabled_client_phase2, sgtm and the
        // later legacy, invalid, sum and execution_time flags default to disabled.
        diagnosticsEnabled = createFlag("measurement.diagnostics.enabled", enabled, PublicEventFlagSources.DIAGNOSTICS_ENABLED, false);
        diagnosticsEnabledClient = createFlag("measurement.diagnostics.enabled_client", enabled, RealtimeEventFlagSources.DIAGNOSTICS_ENABLED_CLIENT, false);
        diagnosticsEnabledClientPhase2 = createFlag("measurement.diagnostics.enabled_client_phase2", disabled, UploadUrlFlagSources.DIAGNOSTICS_ENABLED_CLIENT_PHASE2, false);
        diagnosticsKillSwitchBlocklisted = createFlag("measurement.diagnostics.kill_switch_blocklisted", enabled, ErrorEventFlagSources.DIAGNOSTICS_KILL_SWITCH_BLOCKLISTED, false);
        diagnosticsKillSwitchNotSafelisted = createFlag("measurement.diagnostics.kill_switch_not_safelisted", enabled, PublicEventFlagSources.DIAGNOSTICS_KILL_SWITCH_NOT_SAFELISTED, false);
        diagnosticsKillSwitchNotSafelistedClient = createFlag("measurement.diagnostics.kill_switch_not_safelisted_client", enabled, ConversionFlagSources.DIAGNOSTICS_KILL_SWITCH_NOT_SAFELISTED_CLIENT, false);
        diagnosticsKillSwitchExpired = createFlag("measurement.diagnostics.kill_switch_expired", enabled, RealtimeEventFlagSources.DIAGNOSTICS_KILL_SWITCH_EXPIRED, false);
        diagnosticsKillSwitchQuotaExceeded = createFlag("measurement.diagnostics.kill_switch_quota_exceeded", enabled, AdIdUninstallFlagSources.DIAGNOSTICS_KILL_SWITCH_QUOTA_EXCEEDED, false);
        createFlag("measurement.diagnostics.kill_switch_too_large", enabled, MonitoringFlagSources.DIAGNOSTICS_KILL_SWITCH_TOO_LARGE, false);
        diagnosticsKillSwitchEventCardinalityExceeded = createFlag("measurement.diagnostics.kill_switch_event_cardinality_exceeded", enabled, UploadUrlFlagSources.DIAGNOSTICS_KILL_SWITCH_EVENT_CARDINALITY_EXCEEDED, false);
        diagnosticsKillSwitchInvalidEventName = createFlag("measurement.diagnostics.kill_switch_invalid_event_name", enabled, ErrorEventFlagSources.DIAGNOSTICS_KILL_SWITCH_INVALID_EVENT_NAME, false);
        createFlag("measurement.diagnostics.kill_switch_invalid_param_value", enabled, AdIdUninstallFlagSources.DIAGNOSTICS_KILL_SWITCH_INVALID_PARAM_VALUE, false);
        diagnosticsSgtm = createFlag("measurement.diagnostics.sgtm", disabled, MonitoringFlagSources.DIAGNOSTICS_SGTM, false);
        createFlag("measurement.deeplink_campaign_on_resume.dev", disabled, UploadUrlFlagSources.DEEPLINK_CAMPAIGN_ON_RESUME, false);
        // Reuses ten, so this default is the same Integer object as max_realtime_events_per_day's.
        remoteConfigEditingMapCacheSize = createFlag("measurement.remote_config.editing_map_cache_size", ten, UploadUrlFlagSources.REMOTE_CONFIG_EDITING_MAP_CACHE_SIZE, false);
        fixHighMemoryInternSettingsStrings = createFlag("measurement.fix_high_memory.intern_settings_strings", disabled, RealtimeEventFlagSources.INTERN_SETTINGS_STRINGS, false);
        fixHighMemoryInternEesProgramStrings = createFlag("measurement.fix_high_memory.intern_ees_program_strings", disabled, ConversionFlagSources.INTERN_EES_PROGRAM_STRINGS, false);
        // The client-side fix defaults to disabled, while the service-side fix on the next line
        // defaults to enabled.
        sessionIdEnableClientSideSpanMultiDayFix2 = createFlag("measurement.sessionid.enable_client_side_span_multi_day_fix2", disabled, ConfigUrlFlagSources.CLIENT_SIDE_SPAN_MULTI_DAY_FIX2, false);
        sessionIdEnableServiceSideSpanMultiDayFix = createFlag("measurement.sessionid.enable_service_side_span_multi_day_fix", enabled, BundleCountFlagSources.SERVICE_SIDE_SPAN_MULTI_DAY_FIX, false);
        createFlag("measurement.use_new_doritos_signature", disabled, BatchDelayFlagSources.USE_NEW_DORITOS_SIGNATURE, false);
        diagnosticsEnableLegacyInitialize = createFlag("measurement.diagnostics.enable_legacy_initialize", disabled, UploadUrlFlagSources.DIAGNOSTICS_ENABLE_LEGACY_INITIALIZE, false);
        diagnosticsLegacyLogEvent = createFlag("measurement.diagnostics.legacy_log_event", disabled, ErrorEventFlagSources.DIAGNOSTICS_LEGACY_LOG_EVENT, false);
        diagnosticsInvalidUserId = createFlag("measurement.diagnostics.invalid_user_id", disabled, PublicEventFlagSources.DIAGNOSTICS_INVALID_USER_ID, false);
        diagnosticsInvalidConsentType = createFlag("measurement.diagnostics.invalid_consent_type", disabled, ConversionFlagSources.DIAGNOSTICS_INVALID_CONSENT_TYPE, false);
        diagnosticsSum = createFlag("measurement.diagnostics.sum", disabled, RealtimeEventFlagSources.DIAGNOSTICS_SUM, false);
        diagnosticsExecutionTime = createFlag("measurement.diagnostics.execution_time", disabled, MonitoringFlagSources.DIAGNOSTICS_EXECUTION_TIME, false);
        deferredDeepLinkReporter = createFlag("measurement.deferred_deep_link_reporter", disabled, ConversionFlagSources.DEFERRED_DEEP_LINK_REPORTER, false);
        uploadControllerFreerideSeparate = createFlag("measurement.upload_controller.freeride_separate", disabled, EventCountFlagSources.UPLOAD_CONTROLLER_FREERIDE_SEPARATE, false);
        // A flag added after this line that has to appear in registeredFlags must pass true as the
        // last argument.
        uploadControllerAudienceTurndown = createFlag("measurement.upload_controller.audience_turndown", disabled, AdIdUninstallFlagSources.UPLOAD_CONTROLLER_AUDIENCE_TURNDOWN, false);
    }

    /**
     * Builds a new ConfigFlag on every call, even for a key already used. Two calls with one key
     * give two distinct objects, and if both pass cached true, both are added to registeredFlags,
     * since the list does not reject duplicates.
     */
    public static ConfigFlag createFlag(String key, Object defaultValue, ValueSupplier valueSupplier, boolean cached) {
        ConfigFlag flag = new ConfigFlag(key, defaultValue, valueSupplier);
        // With cached false, the returned flag is the only reference this method keeps to it.
        if (cached) {
            MeasurementFlags.registeredFlags.add(flag);
        }
        return flag;
    }
}
