package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs the library presenter's task for a chosen circuit (CircuitLibraryView; once MultiCaseCoroutine variant 12). */
class CircuitTaskCoroutine(val task: CircuitLibraryPresenter, val circuit: Circuit) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = task.downloadCircuit(circuit)
}
