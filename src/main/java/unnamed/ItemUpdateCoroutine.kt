/*
 * Under the store's mutex, replaces the stored circuit that has the given circuit's id, saves the
 * list and hands the save result to a main-thread callback. When no id matches, it returns without
 * saving. Only the PRACTISING and MASTERED stages supply a CircuitSortKey, so other stages never
 * re-sort.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ItemUpdateCoroutine(private val store: StoreHolder, private val circuit: Circuit) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val txt = store
        val txtlocked = txt.mutex

        txtlocked.lock()

        try {
            val txts = txt.circuits
            val txtupdated = txt.circuits.indexOfFirst { it.id == circuit.id }

            if (txtupdated < 0) {
                return
            }

            var txtstatus = when (txt.currentStage()) {
                LearningStage.LEARNING -> null
                LearningStage.PRACTISING -> CircuitSortKey(15)
                LearningStage.MASTERED -> CircuitSortKey(16)
                LearningStage.FORGOTTEN -> null
                LearningStage.JUST_STUDIED -> null
            }

            // The list is only re-sorted when the replaced item's sort key changed
            var txtPlaced = txtstatus != null && txtstatus(txts.get(txtupdated)) != txtstatus(circuit)
            txts.set(txtupdated, circuit)
            if (txtPlaced) {
                txts.sortWith(SortKeyComparator(Callback(txtstatus, 0), 0))
            }
            val txtNewOrder = txt.save(txts)
            val txtorderstate = BackCallbackDispatcher(txt, txtNewOrder, null, 1)

            withContext(Dispatchers.Main, txtorderstate)

        } finally {
            // The finally releases the mutex on every exit, including the early return and the
            // main-thread wait.
            txtlocked.unlock(null)
        }
    }
}
