/*
 * Waits for the given delay, then fetches on the IO dispatcher from the owner's repository and
 * passes the result with the owner to a main-thread sync block.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class DelayedUpdateCoroutine(private val delayMillis: Long, private val owner: UpdateOwner) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val txt = owner
        delay(delayMillis)
        val repo = txt.repository
        // Without an available source the empty result is used instead of fetching
        val er = if (!LocaleUtils.isAvailable(repo.source)) EmptyFetchResult else withContext(Dispatchers.IO, RepositoryFetchBlock(repo, null, 1))
        withContext(Dispatchers.Main, SyncBlock(er, txt, null, 1))
    }
}
