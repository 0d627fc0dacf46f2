package unnamed

import com.calvadex.circuitsimulator.storage.ProtoDatabaseEncrypted
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.LocalCredentialManager
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The Koin definitions: ServiceFactory(id) and DataServiceFactory(kind) are the definition bodies,
// registered under the type each id builds; AppCallback kind 21 loads appModules.

@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Module.singleBy(body: Any, qualifier: Qualifier? = null) =
    single(qualifier, definition = body as Definition<T>)

@Suppress("UNCHECKED_CAST")
private inline fun <reified T> Module.factoryBy(body: Any, qualifier: Qualifier? = null) =
    factory(qualifier, definition = body as Definition<T>)

private fun sf(id: Int) = ServiceFactory(id.toByte())
private fun sf2(kind: Int) = DataServiceFactory(kind.toByte())

/** Presenters, settings, sensors, the editor's controller and the stores (ServiceFactory). */
val serviceModule = module {
    factoryBy<ItemsUseCase>(sf(0))
    factoryBy<CircuitLibraryPresenter>(sf(1))
    factoryBy<SubscriberCheck>(sf(2))
    factoryBy<LocaleSettings>(sf(3))
    factoryBy<SettingsSyncTask>(sf(4))
    singleBy<PlatformBridge>(sf(5))
    singleBy<FavoritesStore>(sf(6))
    singleBy<AccelerometerSensor>(sf(7))
    singleBy<SensorProvider>(sf(8))
    singleBy<SensorSet>(sf(9))
    singleBy<TemperatureSensor>(sf(10))
    singleBy<HumiditySensor>(sf(11))
    singleBy<LightSensor>(sf(12))
    singleBy<ScaledSensorListener>(sf(13))
    singleBy<BarometerSensor>(sf(14))
    singleBy<ProximitySensor>(sf(15))
    singleBy<AccelerometerListener>(sf(16))
    singleBy<GyroscopeSensor>(sf(17))
    singleBy<AudioRecorder>(sf(18))
    singleBy<InAppReviewRequester>(sf(19))
    singleBy<AppComponents>(sf(20))
    factoryBy<LauncherSaveController>(sf(21))
    factoryBy<JobScopeProvider>(sf(22))
    singleBy<PurchaseDao>(sf(23), named("dao_enc"))
    singleBy<SettingsStore>(sf(24))
    singleBy<Map<*, *>>(sf(25))
    singleBy<ThemeStore>(sf(26))
    singleBy<ReviewStore>(sf(27))
    singleBy<ExportConfig>(sf(28))
    singleBy<FallbackStore>(sf(29))
}

/** Firebase, billing, workspace, export renderers, preferences and the database (DataServiceFactory). */
val dataModule = module {
    singleBy<FirebaseFirestore>(sf2(0))
    singleBy<BillingRepository>(sf2(1))
    factoryBy<ShowroomPresenter>(sf2(2))
    factoryBy<IapDetailsPresenter>(sf2(3))
    factoryBy<WorkspaceViewModel>(sf2(4))
    singleBy<ActivityMonitor>(sf2(5))
    singleBy<WorkspaceShareManager>(sf2(6), named(WorkspaceVersion.CURRENT))
    singleBy<WorkspaceShareManager>(sf2(7), named(WorkspaceVersion.DEPRECATED))
    singleBy<IdGenerator>(sf2(8))
    singleBy<ConnectivityMonitor>(sf2(9), named("2"))
    singleBy<ConnectivityMonitor>(sf2(10))
    singleBy<ConnectivityMonitor>(sf2(11), named("1"))
    factoryBy<JobScopeOwner>(sf2(12))
    singleBy<List<*>>(sf2(13))
    singleBy<PreferenceStore>(sf2(14))
    singleBy<ProtoDatabaseEncrypted>(sf2(15))
    singleBy<SessionTracker>(sf2(16))
    singleBy<ItemListeners>(sf2(17))
}

/** The services built by plain constructors: analytics, locales, favourites, theme, datasheets, templates, purchase answer, remote config, sign-in, repositories, examples, library host, renderers. */
val appModule = module {
    single<Analytics> { AnalyticsTracker() }
    // The saved files' codec: the app's own cipher takes its key from the missing da.CryptoDataKt
    // (hidden data), so the files are written and read as plain JSON text.
    single<Serializer>(named(EncryptionMode.RELEASE_ENCRYPT)) { TextCodec() }
    single<Dispatcher>(named(EncryptionMode.RELEASE_DECRYPT)) { TextCodec() }
    single { LocaleHelper(0.toByte()) }
    single { WorkspaceFavorites(get()) }
    single { ThemeProvider(androidContext()) }
    single { DatasheetOpener(androidContext()) }
    single { TemplateStore(androidContext()) }
    single { ApiClient(lazy { get<BillingRepository>() }) }
    single { RemoteConfig(FirebaseRemoteConfig.getInstance()) }
    // The sign-in stand-in (stubs/): CredentialManager.create(context) would reach the Google provider
    single { GoogleSignInHelper(FirebaseAuth.getInstance(), LocalCredentialManager()) }
    single { UserProfileRepository(androidContext(), get(), get()) }
    single { CircuitRepository(androidContext(), get(), get(), lazy { get<BillingRepository>() }, get(), get()) }
    factory { ExamplesLoader(androidContext(), ExampleAccess(androidContext(), get()), get()) }
    single { LibraryHostPresenter(androidContext(), get(), get(), get(), get()) }
    for (format in ImageFormat.values()) single<Renderer>(named(format)) { ImageRenderer(androidContext(), format) }
}

val appModules: List<Module> = listOf(appModule, serviceModule, dataModule)
