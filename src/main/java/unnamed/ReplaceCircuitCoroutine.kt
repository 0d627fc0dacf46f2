package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The "replace it?" Yes of a library circuit (DialogResultCallback kind 12): as CircuitLibraryPresenter.downloadCircuit after its check. */
class ReplaceCircuitCoroutine(val presenter: CircuitLibraryPresenter, val circuit: Circuit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.circuitRepository.downloadCircuit(circuit)
        withContext(Dispatchers.Main) { presenter.view?.hideProgress() }
    }
}
