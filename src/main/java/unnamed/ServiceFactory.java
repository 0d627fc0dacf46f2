package unnamed;

import android.content.Context;

import com.calvadex.circuitsimulator.da.AKt;
import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one object per call; the id fixed at construction picks which. The first argument is the
 * scope that dependencies are resolved from, and the second holds the positional parameters given
 * by the caller.
 */
public final class ServiceFactory implements BinaryFunction {
    public final byte id;

    public ServiceFactory(byte b) {
        this.id = b;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object first, Object second) {
        // Every id outside 0 to 28 falls through to the default branch and builds a FallbackStore,
        // so a new case must use an id that no other case already uses.
        switch (this.id) {
            case 0: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                // These calls throw NullPointerException on a null scope or null parameters before
                // anything is resolved, even in branches that never read params.
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                // The constructor arguments are positional, so the resolve order here must match
                // the ItemsUseCase constructor.
                return new ItemsUseCase((ItemListeners) scope.resolve(factory.forClass(ItemListeners.class), null, null), (CircuitRepository) scope.resolve(factory.forClass(CircuitRepository.class), null, null), (UserProfileRepository) scope.resolve(factory.forClass(UserProfileRepository.class), null, null));
            }
            case 1: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                return new CircuitLibraryPresenter((PreferenceStore) scope.resolve(factory.forClass(PreferenceStore.class), null, null), (UserProfileRepository) scope.resolve(factory.forClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.resolve(factory.forClass(CircuitRepository.class), null, null), (Analytics) scope.resolve(factory.forClass(Analytics.class), null, null));
            }
            case 2: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                return new SubscriberCheck((UserProfileRepository) scope.resolve(factory.forClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.resolve(factory.forClass(CircuitRepository.class), null, null));
            }
            case 3: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                LocaleHelper localeHelper = (LocaleHelper) scope.resolve(UnnamedRegistry.factory.forClass(LocaleHelper.class), null, null);
                // Every supported locale except "ru" is kept, in the order the helper returns
                // them.
                Iterable supportedLocales = localeHelper.getSupportedLocales();
                List<Object> languages = new ArrayList<>();
                for (Object language : supportedLocales) {
                    if (!Preconditions3.equal(language, "ru")) {
                        languages.add(language);
                    }
                }
                // The current language is kept only if it is still in the filtered list. Otherwise
                // "en" is used, so a device set to "ru" always gets "en".
                String currentLanguage = localeHelper.getLocale(LocaleContext.contextOf(scope)).getLanguage();
                ConverterFactory factory = UnnamedRegistry.factory;
                CircuitRepository circuitRepository = (CircuitRepository) scope.resolve(factory.forClass(CircuitRepository.class), null, null);
                UserProfileRepository userProfileRepository = (UserProfileRepository) scope.resolve(factory.forClass(UserProfileRepository.class), null, null);
                // This is resolved under the RELEASE_DECRYPT qualifier, so it is a different
                // binding from an unqualified Dispatcher.
                Dispatcher dispatcher = (Dispatcher) scope.resolve(factory.forClass(Dispatcher.class), null, Qualifiers.qualifierOf(EncryptionMode.RELEASE_DECRYPT));
                LocaleMapper localeMapper = new LocaleMapper((byte) 9);
                return new LocaleSettings(circuitRepository, userProfileRepository, dispatcher, new LocaleResolver(localeMapper), languages, languages.contains(currentLanguage) ? currentLanguage : "en");
            }
            case 4: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                // The Circuit comes from parameter 0, so the caller must pass it. Only the
                // remaining dependencies come from the scope.
                return new SettingsSyncTask((Circuit) params.param(0, factory.forClass(Circuit.class)), (UserProfileRepository) scope.resolve(factory.forClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.resolve(factory.forClass(CircuitRepository.class), null, null), (ThemeStore) scope.resolve(factory.forClass(ThemeStore.class), null, null));
            }
            case 5: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new PlatformBridge((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null));
            }
            case 6: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                return new FavoritesStore((Context) scope.resolve(factory.forClass(Context.class), null, null), (WorkspaceFavorites) scope.resolve(factory.forClass(WorkspaceFavorites.class), null, null), (PreferenceStore) scope.resolve(factory.forClass(PreferenceStore.class), null, null));
            }
            case 7: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // The int matches Android's Sensor.TYPE_ACCELEROMETER (1), and the string is the
                // matching PackageManager feature name.
                return new AccelerometerSensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.accelerometer", 1, 10f);
            }
            case 8: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new SensorProvider((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null));
            }
            case 9: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                // Each sensor is resolved from the scope as its own binding, in the order the
                // SensorSet constructor expects. Reordering the arguments swaps sensors of
                // compatible types.
                return new SensorSet((AccelerometerSensor) scope.resolve(factory.forClass(AccelerometerSensor.class), null, null), (TemperatureSensor) scope.resolve(factory.forClass(TemperatureSensor.class), null, null), (HumiditySensor) scope.resolve(factory.forClass(HumiditySensor.class), null, null), (LightSensor) scope.resolve(factory.forClass(LightSensor.class), null, null), (ScaledSensorListener) scope.resolve(factory.forClass(ScaledSensorListener.class), null, null), (BarometerSensor) scope.resolve(factory.forClass(BarometerSensor.class), null, null), (ProximitySensor) scope.resolve(factory.forClass(ProximitySensor.class), null, null), (AccelerometerListener) scope.resolve(factory.forClass(AccelerometerListener.class), null, null), (GyroscopeSensor) scope.resolve(factory.forClass(GyroscopeSensor.class), null, null), (AudioRecorder) scope.resolve(factory.forClass(AudioRecorder.class), null, null), (SensorProvider) scope.resolve(factory.forClass(SensorProvider.class), null, null));
            }
            case 10: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 13 matches Sensor.TYPE_AMBIENT_TEMPERATURE.
                return new TemperatureSensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.ambient_temperature", 13, 100f);
            }
            case 11: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 12 matches Sensor.TYPE_RELATIVE_HUMIDITY.
                return new HumiditySensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.relative_humidity", 12, 100f);
            }
            case 12: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 5 matches Sensor.TYPE_LIGHT.
                return new LightSensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.light", 5, 1000f);
            }
            case 13: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 2 matches Sensor.TYPE_MAGNETIC_FIELD, paired with the compass feature.
                return new ScaledSensorListener((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.compass", 2, 0.0001f);
            }
            case 14: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 6 matches Sensor.TYPE_PRESSURE.
                return new BarometerSensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.barometer", 6, 1200f);
            }
            case 15: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 8 matches Sensor.TYPE_PROXIMITY.
                return new ProximitySensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.proximity", 8, 5f);
            }
            case 16: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 10 matches Sensor.TYPE_LINEAR_ACCELERATION. It is checked against the
                // accelerometer feature because there is no separate feature string for it.
                return new AccelerometerListener((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.accelerometer", 10, 10f);
            }
            case 17: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // 4 matches Sensor.TYPE_GYROSCOPE.
                return new GyroscopeSensor((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), "android.hardware.sensor.gyroscope", 4, 17f);
            }
            case 18: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new AudioRecorder((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null));
            }
            case 19: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                return new InAppReviewRequester((Context) scope.resolve(factory.forClass(Context.class), null, null), (PreferenceStore) scope.resolve(factory.forClass(PreferenceStore.class), null, null), (RemoteConfig) scope.resolve(factory.forClass(RemoteConfig.class), null, null));
            }
            case 20: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                return new AppComponents((Context) scope.resolve(factory.forClass(Context.class), null, null), (PreferenceStore) scope.resolve(factory.forClass(PreferenceStore.class), null, null), (InAppReviewRequester) scope.resolve(factory.forClass(InAppReviewRequester.class), null, null), (RemoteConfig) scope.resolve(factory.forClass(RemoteConfig.class), null, null));
            }
            case 21: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                // The caller must supply three parameters in this order: project, then two
                // Booleans. A missing or null Boolean fails on unboxing.
                SimulationProject project = (SimulationProject) params.param(0, factory.forClass(SimulationProject.class));
                boolean firstFlag = ((Boolean) params.param(1, factory.forClass(Boolean.class))).booleanValue();
                boolean secondFlag = ((Boolean) params.param(2, factory.forClass(Boolean.class))).booleanValue();
                Context context = (Context) scope.resolve(factory.forClass(Context.class), null, null);
                // The serializer uses the RELEASE_ENCRYPT qualifier, while both dispatchers use
                // RELEASE_DECRYPT.
                Serializer serializer = (Serializer) scope.resolve(factory.forClass(Serializer.class), null, Qualifiers.qualifierOf(EncryptionMode.RELEASE_ENCRYPT));
                Dispatcher dispatcher = (Dispatcher) scope.resolve(factory.forClass(Dispatcher.class), null, Qualifiers.qualifierOf(EncryptionMode.RELEASE_DECRYPT));
                Dispatcher secondDispatcher = (Dispatcher) scope.resolve(factory.forClass(Dispatcher.class), null, Qualifiers.qualifierOf(EncryptionMode.RELEASE_DECRYPT));
                SensorSet sensorSet = (SensorSet) scope.resolve(factory.forClass(SensorSet.class), null, null);
                ThemeProvider themeProvider = (ThemeProvider) scope.resolve(factory.forClass(ThemeProvider.class), null, null);
                ReviewStore reviewStore = (ReviewStore) scope.resolve(factory.forClass(ReviewStore.class), null, null);
                ExportConfig exportConfig = (ExportConfig) scope.resolve(factory.forClass(ExportConfig.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) scope.resolve(factory.forClass(PreferenceStore.class), null, null);
                List<?> list = (List) scope.resolve(factory.forClass(List.class), null, null);
                DatasheetOpener datasheetOpener = (DatasheetOpener) scope.resolve(factory.forClass(DatasheetOpener.class), null, null);
                // The flags are passed in a different order from the parameters. Parameter 2 goes
                // in before exportConfig, and parameter 1 goes in after project.
                return new LauncherSaveController(context, serializer, dispatcher, secondDispatcher, sensorSet, themeProvider, reviewStore, secondFlag, exportConfig, preferenceStore, list, project, firstFlag, datasheetOpener);
            }
            case 22: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                ConverterFactory factory = UnnamedRegistry.factory;
                // The name is taken from parameter 0, not from the scope.
                String name = (String) params.param(0, factory.forClass(String.class));
                return new JobScopeProvider((Context) scope.resolve(factory.forClass(Context.class), null, null), name, (WorkspaceFavorites) scope.resolve(factory.forClass(WorkspaceFavorites.class), null, null));
            }
            case 23: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // This returns the DAO of the resolved database instead of constructing a new
                // object.
                return ((ProtoDatabaseEncrypted) scope.resolve(UnnamedRegistry.factory.forClass(ProtoDatabaseEncrypted.class), null, null)).dao();
            }
            case 24: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // The two extra arguments come from AKt and are passed on unchanged.
                return new SettingsStore((Context) scope.resolve(UnnamedRegistry.factory.forClass(Context.class), null, null), AKt.p6(), AKt.p7());
            }
            case 25: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // Each key comes from AKt and maps to one PurchaseState pack, nine entries in all.
                return MapUtils.mapOf(new FieldPair[]{new FieldPair(AKt.p1(), PurchaseState.DIGITAL_PACK), new FieldPair(AKt.p2(), PurchaseState.SCOPE_PACK), new FieldPair(AKt.p3(), PurchaseState.SENSORS_PACK), new FieldPair(AKt.p4(), PurchaseState.BUNDLE_PACK), new FieldPair(AKt.p5(), PurchaseState.MISC_PACK), new FieldPair(AKt.p8(), PurchaseState.ANALOG_PACK), new FieldPair(AKt.p9(), PurchaseState.TTL_7400_PACK), new FieldPair(AKt.p12(), PurchaseState.CMOS_4000_PACK), new FieldPair(AKt.p13(), PurchaseState.JAVA_SCRIPT_PACK)});
            }
            case 26: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                // Cases 26 to 28 and the default each wrap the ApiClient resolved from the same
                // scope.
                return new ThemeStore((ApiClient) scope.resolve(UnnamedRegistry.factory.forClass(ApiClient.class), null, null));
            }
            case 27: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new ReviewStore((ApiClient) scope.resolve(UnnamedRegistry.factory.forClass(ApiClient.class), null, null));
            }
            case 28: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new ExportConfig((ApiClient) scope.resolve(UnnamedRegistry.factory.forClass(ApiClient.class), null, null));
            }
            default: {
                ComposeScope scope = (ComposeScope) first;
                ComposeContext params = (ComposeContext) second;
                scope.getClass();
                params.getClass();
                return new FallbackStore((ApiClient) scope.resolve(UnnamedRegistry.factory.forClass(ApiClient.class), null, null));
            }
        }
    }
}
