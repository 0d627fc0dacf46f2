/*
 * Routes fling velocities to the child of the nested scroll parent, with a separate fallback node
 * used for post-fling only. It also exposes a coroutine scope from a provider that can be
 * replaced.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    internal var fallbackNode: NestedScrollNode? = null
    internal var parentNode: NestedScrollNode? = null

    internal var scope: CoroutineScope? = null
    internal var scopeProvider: () -> CoroutineScope? = {
        scope
    }

    /**
     * With no parent or child, the result is a zero velocity.
     */
    suspend fun dispatchPreFling(available: Velocity) = Velocity(
        parentNode?.getChild()?.preFling(available)?.packed ?: 0L
    )

    suspend fun dispatchPostFling(consumed: Velocity, available: Velocity) = Velocity(
        parentNode?.getChild()?.postFling(consumed, available)?.packed
            ?: fallbackNode?.postFling(consumed, available)?.packed
            ?: 0L
    )

    /**
     * Throws until the provider yields a scope. By default the provider returns the scope field.
     */
    val coroutineScope: CoroutineScope
        get() = scopeProvider() ?: throw IllegalStateException(
            "in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first."
        )
}
