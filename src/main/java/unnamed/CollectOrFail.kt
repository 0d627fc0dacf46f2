/*
 * Runs collect(true) and turns any thrown error into a CollectFailure that carries the awaited
 * status code.
 */
package unnamed

public suspend fun Collector.collectOrFail(): Outcome {
    val result: CollectResult = try {
        collect(true)
    } catch (e: Throwable) {
        CollectFailure(status().awaitCode(), e)
    }
    return Outcome(result, true)
}
