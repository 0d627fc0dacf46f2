/*
 * Builds Koin definitions: invoke takes a Scope and a ParametersHolder and returns the object that
 * id selects. Each branch null-checks both arguments, resolves its dependencies from the scope by
 * type, and then constructs or fetches one result. Most lookups use the default definition; some
 * use a qualifier named after an EncryptionMode value. Some branches also read positional
 * parameters that the caller must supply in order. Several branches need types that other branches
 * build, for example the sensor set and the app components.
 */
package unnamed;

import android.content.Context;

import com.calvadex.circuitsimulator.da.AKt;
import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

public final class ServiceFactory implements Function2 {
    /**
     * Fixed at construction, so one factory instance always produces the same kind of object.
     */
    public final byte id;

    public ServiceFactory(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts in every branch throw ClassCastException unless first is a Scope and second a
        // ParametersHolder.
        switch (this.id) {
            // Id 0 builds ItemsUseCase from listeners, the circuit repository and the profile
            // repository, and reads no parameters.
            case 0: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                // getClass() throws NullPointerException when either argument is null, before any
                // lookup; every branch opens with this same pair of checks.
                scope.getClass();
                params.getClass();
                // Each get passes a null qualifier and null parameters, so the unnamed definition
                // for that class is used; lookups run left to right in argument order.
                return new ItemsUseCase((ItemListeners) scope.get(Reflection.getOrCreateKotlinClass(ItemListeners.class), null, null), (CircuitRepository) scope.get(Reflection.getOrCreateKotlinClass(CircuitRepository.class), null, null), (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
            }
            // Id 1 resolves preferences, profile, circuits and analytics, in that order, for
            // CircuitLibraryPresenter.
            case 1: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new CircuitLibraryPresenter((PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.get(Reflection.getOrCreateKotlinClass(CircuitRepository.class), null, null), (Analytics) scope.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null));
            }
            // Id 2 passes the profile repository before the circuit repository, the reverse of id
            // 0's order.
            case 2: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new SubscriberCheck((UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.get(Reflection.getOrCreateKotlinClass(CircuitRepository.class), null, null));
            }
            // Id 3 builds LocaleSettings from the helper's supported languages with "ru" removed,
            // plus a starting language.
            case 3: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                LocaleHelper localeHelper = (LocaleHelper) scope.get(Reflection.getOrCreateKotlinClass(LocaleHelper.class), null, null);
                Iterable supportedLocales = localeHelper.getSupportedLocales();
                List<Object> languages = new ArrayList<>();
                // Elements are compared to "ru" by equality, and all others are kept in their
                // original order.
                for (Object language : supportedLocales) {
                    if (!KotlinIntrinsics.equal(language, "ru")) {
                        languages.add(language);
                    }
                }
                // The current language comes from the locale that the helper reports for the
                // Android context taken from this scope.
                String currentLanguage = localeHelper.getLocale(ModuleExtKt.androidContext(scope)).getLanguage();
                CircuitRepository circuitRepository = (CircuitRepository) scope.get(Reflection.getOrCreateKotlinClass(CircuitRepository.class), null, null);
                UserProfileRepository userProfileRepository = (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null);
                // The Dispatcher is looked up under the named qualifier RELEASE_DECRYPT, not the
                // default definition.
                Dispatcher dispatcher = (Dispatcher) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), QualifierKt.named(EncryptionMode.RELEASE_DECRYPT), null);
                LocaleMapper localeMapper = new LocaleMapper((byte) 9);
                // The start language is the current one if the filtered list has it, else "en":
                // with supported [en, de, ru], device "de" gives "de", while device "ru" gives
                // "en" because "ru" was removed.
                return new LocaleSettings(circuitRepository, userProfileRepository, dispatcher, new LocaleResolver(localeMapper), languages, languages.contains(currentLanguage) ? currentLanguage : "en");
            }
            // Id 4 reads a Circuit from parameter 0, so whoever resolves this definition must pass
            // one.
            case 4: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new SettingsSyncTask((Circuit) params.elementAt(0, Reflection.getOrCreateKotlinClass(Circuit.class)), (UserProfileRepository) scope.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null), (CircuitRepository) scope.get(Reflection.getOrCreateKotlinClass(CircuitRepository.class), null, null), (ThemeStore) scope.get(Reflection.getOrCreateKotlinClass(ThemeStore.class), null, null));
            }
            // Id 5 builds a PlatformBridge that needs only the Context.
            case 5: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new PlatformBridge((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Id 6 passes the Context, WorkspaceFavorites and preferences to FavoritesStore.
            case 6: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new FavoritesStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (WorkspaceFavorites) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceFavorites.class), null, null), (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null));
            }
            // Ids 7 and 10 to 17 share one shape: the Context from the scope, an
            // android.hardware.sensor feature string, then an int and a float fixed per branch.
            case 7: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new AccelerometerSensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.accelerometer", 1, 10f);
            }
            // Id 8 builds a SensorProvider from the Context alone.
            case 8: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new SensorProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            // Id 9 gathers eleven objects whose types are the ones ids 7, 10 to 18 and 8
            // construct, each taken from whatever definition the scope holds for that type.
            case 9: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new SensorSet((AccelerometerSensor) scope.get(Reflection.getOrCreateKotlinClass(AccelerometerSensor.class), null, null), (TemperatureSensor) scope.get(Reflection.getOrCreateKotlinClass(TemperatureSensor.class), null, null), (HumiditySensor) scope.get(Reflection.getOrCreateKotlinClass(HumiditySensor.class), null, null), (LightSensor) scope.get(Reflection.getOrCreateKotlinClass(LightSensor.class), null, null), (ScaledSensorListener) scope.get(Reflection.getOrCreateKotlinClass(ScaledSensorListener.class), null, null), (BarometerSensor) scope.get(Reflection.getOrCreateKotlinClass(BarometerSensor.class), null, null), (ProximitySensor) scope.get(Reflection.getOrCreateKotlinClass(ProximitySensor.class), null, null), (AccelerometerListener) scope.get(Reflection.getOrCreateKotlinClass(AccelerometerListener.class), null, null), (GyroscopeSensor) scope.get(Reflection.getOrCreateKotlinClass(GyroscopeSensor.class), null, null), (AudioRecorder) scope.get(Reflection.getOrCreateKotlinClass(AudioRecorder.class), null, null), (SensorProvider) scope.get(Reflection.getOrCreateKotlinClass(SensorProvider.class), null, null));
            }
            // Id 10 uses the ambient temperature feature string with 13 and 100f.
            case 10: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new TemperatureSensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.ambient_temperature", 13, 100f);
            }
            // Id 11 uses the relative humidity feature string with 12 and 100f.
            case 11: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new HumiditySensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.relative_humidity", 12, 100f);
            }
            // Id 12 uses the light feature string with 5 and 1000f.
            case 12: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new LightSensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.light", 5, 1000f);
            }
            case 13: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // ScaledSensorListener gets the compass feature string and 0.0001f, the smallest
                // float among these sensor branches.
                return new ScaledSensorListener((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.compass", 2, 0.0001f);
            }
            case 14: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 14 uses the barometer feature string with 6 and 1200f.
                return new BarometerSensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.barometer", 6, 1200f);
            }
            case 15: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 15 uses the proximity feature string with 8 and 5f.
                return new ProximitySensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.proximity", 8, 5f);
            }
            case 16: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Same accelerometer feature string as id 7, but with int 10 instead of 1 and the
                // same 10f.
                return new AccelerometerListener((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.accelerometer", 10, 10f);
            }
            case 17: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 17 uses the gyroscope feature string with 4 and 17f.
                return new GyroscopeSensor((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), "android.hardware.sensor.gyroscope", 4, 17f);
            }
            case 18: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 18's AudioRecorder takes only the Context, with no feature string or numbers.
                return new AudioRecorder((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
            }
            case 19: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 19 builds the InAppReviewRequester that id 20 resolves by type.
                return new InAppReviewRequester((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            }
            case 20: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // AppComponents needs an InAppReviewRequester besides the Context, preferences and
                // remote config.
                return new AppComponents((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null), (InAppReviewRequester) scope.get(Reflection.getOrCreateKotlinClass(InAppReviewRequester.class), null, null), (RemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(RemoteConfig.class), null, null));
            }
            case 21: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 21 reads three parameters: a SimulationProject at index 0 and Booleans at 1
                // and 2; booleanValue throws NullPointerException if a Boolean is null.
                SimulationProject project = (SimulationProject) params.elementAt(0, Reflection.getOrCreateKotlinClass(SimulationProject.class));
                boolean firstFlag = ((Boolean) params.elementAt(1, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                boolean secondFlag = ((Boolean) params.elementAt(2, Reflection.getOrCreateKotlinClass(Boolean.class))).booleanValue();
                Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The Serializer comes from the RELEASE_ENCRYPT definition, while both Dispatcher
                // lookups below use RELEASE_DECRYPT.
                Serializer serializer = (Serializer) scope.get(Reflection.getOrCreateKotlinClass(Serializer.class), QualifierKt.named(EncryptionMode.RELEASE_ENCRYPT), null);
                Dispatcher dispatcher = (Dispatcher) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), QualifierKt.named(EncryptionMode.RELEASE_DECRYPT), null);
                Dispatcher secondDispatcher = (Dispatcher) scope.get(Reflection.getOrCreateKotlinClass(Dispatcher.class), QualifierKt.named(EncryptionMode.RELEASE_DECRYPT), null);
                SensorSet sensorSet = (SensorSet) scope.get(Reflection.getOrCreateKotlinClass(SensorSet.class), null, null);
                ThemeProvider themeProvider = (ThemeProvider) scope.get(Reflection.getOrCreateKotlinClass(ThemeProvider.class), null, null);
                ReviewStore reviewStore = (ReviewStore) scope.get(Reflection.getOrCreateKotlinClass(ReviewStore.class), null, null);
                ExportConfig exportConfig = (ExportConfig) scope.get(Reflection.getOrCreateKotlinClass(ExportConfig.class), null, null);
                PreferenceStore preferenceStore = (PreferenceStore) scope.get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
                // The List is resolved by the raw List class, with no element type to tell lists
                // apart.
                List list = (List) scope.get(Reflection.getOrCreateKotlinClass(List.class), null, null);
                DatasheetOpener datasheetOpener = (DatasheetOpener) scope.get(Reflection.getOrCreateKotlinClass(DatasheetOpener.class), null, null);
                // The argument order differs from the parameter order: parameter 2 goes eighth,
                // parameter 0 twelfth and parameter 1 thirteenth.
                return new LauncherSaveController(context, serializer, dispatcher, secondDispatcher, sensorSet, themeProvider, reviewStore, secondFlag, exportConfig, preferenceStore, list, project, firstFlag, datasheetOpener);
            }
            case 22: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 22 reads a String from parameter 0 and passes it between the Context and
                // WorkspaceFavorites.
                String name = (String) params.elementAt(0, Reflection.getOrCreateKotlinClass(String.class));
                return new JobScopeProvider((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), name, (WorkspaceFavorites) scope.get(Reflection.getOrCreateKotlinClass(WorkspaceFavorites.class), null, null));
            }
            case 23: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Id 23 builds nothing itself; it returns whatever dao() gives on the resolved
                // ProtoDatabaseEncrypted.
                return ((ProtoDatabaseEncrypted) scope.get(Reflection.getOrCreateKotlinClass(ProtoDatabaseEncrypted.class), null, null)).dao();
            }
            case 24: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // p6() and p7() are called each time this definition runs, and their results go to
                // SettingsStore.
                return new SettingsStore((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null), AKt.p6(), AKt.p7());
            }
            // With Kotlin's mapOf, if two AKt keys were equal, the pair listed later would win.
            case 25: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Each key comes from AKt and maps to one PackType pack, nine entries in all.
                return MapsKt.mapOf(new Pair[]{new Pair(AKt.p1(), PackType.DIGITAL_PACK), new Pair(AKt.p2(), PackType.SCOPE_PACK), new Pair(AKt.p3(), PackType.SENSORS_PACK), new Pair(AKt.p4(), PackType.BUNDLE_PACK), new Pair(AKt.p5(), PackType.MISC_PACK), new Pair(AKt.p8(), PackType.ANALOG_PACK), new Pair(AKt.p9(), PackType.TTL_7400_PACK), new Pair(AKt.p12(), PackType.CMOS_4000_PACK), new Pair(AKt.p13(), PackType.JAVA_SCRIPT_PACK)});
            }
            case 26: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                // Ids 26, 27, 28 and the default each wrap only the ApiClient from the scope.
                return new ThemeStore((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }
            case 27: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new ReviewStore((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }
            case 28: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new ExportConfig((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }
            // The default branch handles every id outside 0 to 28, including negative byte values,
            // and builds a FallbackStore.
            default: {
                Scope scope = (Scope) first;
                ParametersHolder params = (ParametersHolder) second;
                scope.getClass();
                params.getClass();
                return new FallbackStore((ApiClient) scope.get(Reflection.getOrCreateKotlinClass(ApiClient.class), null, null));
            }
        }
    }
}
