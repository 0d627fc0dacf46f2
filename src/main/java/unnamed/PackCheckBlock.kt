package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Whether the pack of a component (its model class) is owned, asked before a palette pick is placed
 * (AddComponentBlock; once CoroutineBlock kind 1).
 */
class PackCheckBlock(val holder: LauncherSaveController, val modelClass: Class<*>) : suspend (CoroutineScope) -> AccessResult {
    override suspend fun invoke(scope: CoroutineScope): AccessResult {
        val dispatcher = holder.dispatcher
        val value = dispatcher.check(modelClass)
        return value
    }
}
