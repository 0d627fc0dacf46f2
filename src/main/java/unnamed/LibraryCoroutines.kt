package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The library list's page type picked on the tabs: becomes the presenter's selection, then that page loads. */
class SetCircuitCoroutine(val presenter: CircuitLibraryPresenter, val type: ListType, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.selected = type
        presenter.reload()
    }
}

/** A row's second action (kind 2): the row's circuit takes the place of the shown entry with its id. */
class SelectCoroutine(val presenter: CircuitLibraryPresenter, val circuit: Circuit, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) { presenter.selectCircuit(circuit) }
    }
}

/** Kind 0 (the footer's button, the empty state's tap) loads the selected page's next circuits; kind 2 (a reload request of the host) its first ones again. */
class ReloadCoroutine(val presenter: CircuitLibraryPresenter, completion: kotlin.coroutines.Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (kind.toInt() == 0) presenter.loadMore() else presenter.reload()
}
