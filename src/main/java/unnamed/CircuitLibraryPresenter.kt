package unnamed

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * The community library list's presenter (ServiceFactory 1). CircuitLibraryView sets view and a
 * fresh job on attach and clears them on detach; filter is the library's filter, the default
 * (SharedDefault.INSTANCE) lists the selected page type.
 */
class CircuitLibraryPresenter(
    val preferences: PreferenceStore,
    val userProfileRepository: UserProfileRepository,
    val circuitRepository: CircuitRepository,
    val analytics: Analytics
) : CoroutineScope {

    @JvmField
    var view: CircuitLibraryView? = null

    @JvmField
    var job: Job = Job()

    @JvmField
    var filter: Any = SharedDefault.INSTANCE

    var selected: ListType = ListType.LATEST

    /** The shown circuits, in list order. */
    var circuits: List<Circuit> = emptyList()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /** Loads the selected page again in the background and shows it. */
    fun refresh() {
        view?.showProgress()
        launch(Dispatchers.IO) { reload() }
    }

    /** Loads the selected page's first circuits and shows them from the top. */
    suspend fun reload() {
        circuitRepository.lastDocument = null
        show(circuitRepository.loadPage(selected), false)
    }

    /** The list footer's "load more": the selected page's next circuits follow the shown ones. */
    suspend fun loadMore() {
        show(circuitRepository.loadPage(selected), true)
    }

    /**
     * Hands the circuits to the view (ListUpdateContinuation); a full page (10) keeps the footer
     * that loads more, and a first page scrolls to the top (AdapterExpandTask).
     */
    private suspend fun show(page: List<Circuit>, append: Boolean) {
        val shown = withContext(Dispatchers.Main) { (if (append) circuits + page else page).also { circuits = it } }
        withContext(Dispatchers.Main, ListUpdateContinuation(this, shown, null, 0) as suspend CoroutineScope.() -> Unit)
        withContext(Dispatchers.Main) {
            view?.let { AdapterExpandTask(it, page.size == 10, !append).run() }
            view?.hideProgress()
        }
    }

    /** A circuit changed elsewhere (details screen): the shown entry with its id takes its place. */
    fun selectCircuit(circuit: Circuit) {
        circuits = circuits.map { if (it.id == circuit.id) circuit else it }
        view?.submitList(circuits)
    }

    /**
     * A tapped library circuit (CircuitLibraryView.onItemClicked) is copied into the workspace;
     * one already there asks first (UiUpdateBlock kind 2, which hides the progress).
     */
    suspend fun downloadCircuit(circuit: Circuit) {
        withContext(Dispatchers.Main) { view?.showProgress() }
        if (circuitRepository.hasWorkspaceFiles(circuit)) {
            withContext(Dispatchers.Main, UiUpdateBlock(this, circuit, null, 2) as suspend CoroutineScope.() -> Unit)
            return
        }
        circuitRepository.downloadCircuit(circuit)
        withContext(Dispatchers.Main) { view?.hideProgress() }
    }
}

/** The library details' check (ServiceFactory 2): CoroutineBlock2 kind 0 shows its "already in the library" dialog on view. */
class SubscriberCheck(val userProfileRepository: UserProfileRepository, val circuitRepository: CircuitRepository) {
    @JvmField
    var view: View? = null
}

/** The library items' use case (ServiceFactory 0). */
class ItemsUseCase(
    val itemListeners: ItemListeners,
    val circuitRepository: CircuitRepository,
    val userProfileRepository: UserProfileRepository
)

/**
 * A library circuit's view model (ServiceFactory 4, the circuit from parameter 0): DispatchTask3
 * kind 19 calls start() and then runs sync() in the background. errorSignal holds the message of
 * the last failure (UiUpdateBlock kind 5 sets it: network or unknown), null while none.
 */
class SettingsSyncTask(
    circuit: Circuit,
    val userProfileRepository: UserProfileRepository,
    val circuitRepository: CircuitRepository,
    val themeStore: ThemeStore
) : ViewModel() {

    @JvmField
    val errorSignal = mutableStateOf<Int?>(null)

    /** The circuit as last read from the library. */
    val circuit = mutableStateOf(circuit)

    fun start() {
        errorSignal.value = null
    }

    /** Reads the circuit again from the library. */
    suspend fun sync() {
        try {
            val fresh = circuitRepository.fetchItems(listOf(circuit.value.id)).firstOrNull()
            if (fresh != null) circuit.value = fresh
        } catch (e: Exception) {
            withContext(Dispatchers.Main, UiUpdateBlock(e, this, null, 5) as suspend CoroutineScope.() -> Unit)
        }
    }
}
