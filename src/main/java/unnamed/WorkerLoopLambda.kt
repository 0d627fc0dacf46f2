/*
 * Returns once worker.join() returns; nothing else happens here.
 */
package unnamed

internal suspend fun CoroutineScope.runWorker(worker: JoinWaiter) {
    worker.join()
}
