package unnamed

import android.content.Context
import java.lang.ref.WeakReference

// App services the Koin modules build (ServiceFactory / DataServiceFactory, AppModules.kt) whose only
// caller in the tree is their definition: each keeps what its definition hands it, and has no
// member nobody calls.

/** Platform access for the app (ServiceFactory 5). */
class PlatformBridge(val context: Context)

/** The favourite workspace circuits and their preferences (ServiceFactory 6). */
class FavoritesStore(val context: Context, val favorites: WorkspaceFavorites, val preferences: PreferenceStore)

/**
 * Settings store built with the two values of da.AKt (p6, p7: hidden, ServiceFactory 24); the
 * Firestore component holders keep it (ComponentHolder2.settings, SessionInitializer.settings).
 */
class SettingsStore(val context: Context, val first: String, val second: String)

/** Paid-feature store for the themes, asking the purchase answer (ServiceFactory 26). */
class ThemeStore(val api: ApiClient)

/** The paid-feature store of ServiceFactory's default branch. */
class FallbackStore(val api: ApiClient)

/** The workspace list's templates store (WorkspaceViewModel.templateStore). */
class TemplateStore(val context: Context)

/** Id source (DataServiceFactory 8). */
class IdGenerator

/** Tracks the app session (DataServiceFactory 16). */
class SessionTracker(val context: Context)

/** Network state watcher; kind 0 is the unnamed binding, 1 and 2 are bound under named("1") and named("2"). */
class ConnectivityMonitor(val context: Context, val kind: Byte)

/** Follows the app's activities; holds the context weakly (DataServiceFactory 5). */
class ActivityMonitor(
    val context: WeakReference<Any>,
    val analytics: Analytics,
    val localeHelper: LocaleHelper,
    val preferences: PreferenceStore,
    val billing: BillingRepository
)

/** The product list's change listeners (ShowroomPresenter.productSource, IapDetailsPresenter's repository). */
class ItemListeners(val context: Context) {
    @JvmField
    val listeners = ArrayList<Runnable>()
}
