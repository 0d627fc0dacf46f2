package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * What the library tab shows (UiUpdateBlock kind 1 draws it): LOADING progress, OFFLINE, the
 * MISSING_BUNDLE offer, TERMS (the terms to accept, signing in first when nobody is), BANNED, or
 * the CONTENT pager.
 */
enum class LibraryState { LOADING, OFFLINE, MISSING_BUNDLE, TERMS, BANNED, CONTENT }

/**
 * The library tab's presenter (LibraryHostView; UiUpdateBlock kind 1 draws its state).
 * LibraryHostView sets view and a fresh job on attach; the sign-in state's changes reach it
 * through listenerRegistry (stateListener refreshes).
 */
class LibraryHostPresenter(
    val context: Context,
    val signInHelper: GoogleSignInHelper,
    val userProfileRepository: UserProfileRepository,
    val billing: ApiClient,
    @JvmField val listenerRegistry: ItemListeners
) : CoroutineScope {
    @JvmField var view: LibraryHostView? = null
    @JvmField var job: Job = Job()
    @JvmField var pending: Job? = null
    @JvmField var loading = false
    @JvmField var awaitingSignIn = false
    @JvmField var lastState: LibraryState? = null
    @JvmField var forceUpdate = false
    @JvmField val stateListener = Runnable { refresh(0L, true) }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    suspend fun resolveState(): LibraryState = try {
        when {
            !context.hasInternetConnection() -> LibraryState.OFFLINE
            !billing.owns(PackType.COMMUNITY_PACK) -> LibraryState.MISSING_BUNDLE
            !signInHelper.isSignedIn() -> LibraryState.TERMS
            userProfileRepository.isBanned() -> LibraryState.BANNED
            !userProfileRepository.hasAcceptedTerms() -> LibraryState.TERMS
            else -> LibraryState.CONTENT
        }
    } catch (e: Exception) {
        TaggedDelegate.logWarning()
        LibraryState.OFFLINE
    }

    /** Works the state out again after [delayMillis]; [force] redraws it even when unchanged. */
    fun refresh(delayMillis: Long, force: Boolean) {
        pending?.cancel()
        pending = launch {
            delay(delayMillis)
            loading = true
            show(LibraryState.LOADING, force)
            val state = withContext(Dispatchers.IO) { resolveState() }
            loading = false
            show(state, force)
        }
    }

    suspend fun show(state: LibraryState, force: Boolean) {
        forceUpdate = forceUpdate || force
        withContext(Dispatchers.Main, UiUpdateBlock(state, this, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}

/** The terms' accept button (kind 0): the signed-in user accepts them, then the tab shows its state again. */
class LibraryPresenterTask(val presenter: LibraryHostPresenter, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { presenter.userProfileRepository.acceptTerms() }
        presenter.refresh(0L, true)
    }
}
