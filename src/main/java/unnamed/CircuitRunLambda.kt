/*
 * Runs runner.M.g with uk4.Default and a TransformSuspendLambda, then obj.u(); runner.T is true
 * only meanwhile. Every exit sets T false, calls obj.g (with the exception on cancellation,
 * otherwise null), clears runner.R and rethrows any exception.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun CoroutineScope.runCircuit(
    runner: t01,
    lock: SyncLock,
    context: CoroutineHost,
    timeoutMillis: Long
) {
    val obj = runner.Q
    val job = wa0.A(coroutineContext)
    runner.T = true
    var localException: CancellationException? = null
    try {
        runner.M.g(
            uk4.Default,
            TransformSuspendLambda(lock, runner, context, timeoutMillis, job, null)
        )
        obj.u()
    } catch (e: CancellationException) {
        localException = e
        runner.T = false
        obj.g(localException)
        runner.R = false
        throw e
    } catch (e: Throwable) {
        runner.T = false
        obj.g(localException)
        runner.R = false
        throw e
    }
    runner.T = false
    obj.g(null)
    runner.R = false
}
