/*
 * Calls zh.a with target, h73(timeout) and options, discarding its b.
 */
package unnamed

internal suspend fun CoroutineScope.syncRequest(
    source: RequestSource,
    timeout: Long,
    params: ParamsHolder
) {
    zh.a(source.target, h73(timeout), params.options).b
}
