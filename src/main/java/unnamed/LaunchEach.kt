package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchEach(
    source: MessageChannel,
    context: Transformer,
    before: MutableProperty,
    callback: MutableProperty
) {
    for (item in source) {
        // prefer an item that is already waiting over the current one
        val latest = source.tryReceive().takeUnless { it is ReceiveFailure } ?: item
        launch(block = TargetTask(latest, context, before, callback, 1))
    }
}
