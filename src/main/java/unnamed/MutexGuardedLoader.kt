package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serializes requests behind a mutex and publishes the one in progress until its
 * continuation is resumed.
 */
class MutexGuardedLoader {

	val mutex = Mutex()
	val loadInfo = MutableStateFlow<PendingRequest?>(null)

	suspend fun fetchWithDefaults(
		url: String,
		policy: LoadPolicy = LoadPolicy.Short,
	): StreamResponse = loadLocked(
		request = LoadRequest(
			url = url,
			policy = policy,
		),
	)

	suspend fun loadLocked(
		request: LoadRequest,
	): StreamResponse = mutex.withLock {
		try {
			// Suspends until some reader of loadInfo resumes the continuation; the mutex stays
			// held until then.
			suspendCancellableCoroutine { continuation ->
				loadInfo.value = PendingRequest(request, continuation)
			}
		} finally {
			// Cleared after a resume, a failure or a cancellation, so loadInfo only ever shows the
			// request in progress.
			loadInfo.value = null
		}
	}
}
