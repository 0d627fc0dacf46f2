/*
 * Holds small suspend entry points, each of which hands its work to one collaborator. The first
 * runs a background check and, on failure, shows an error on the host screen. The others collect
 * event flows, reset an animation, loop over frames, run tasks in a scope, and cut the selected
 * text into the clipboard.
 */
package unnamed

import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.host.HostActivity
import java.io.File
import java.util.concurrent.TimeoutException
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun synchronized(operation: PassThroughCase) {
    // Runs the task on the IO dispatcher and returns its outcome as a Result.
    val result: Result<Boolean> = withContext(Dispatchers.IO, BackgroundTask(operation, 11))
    // getOrDefault(false) treats a failed Result the same as a false one.
    if (result.getOrDefault(false)) {
        operation.process(0L, true)
    } else {
        // A TimeoutException maps to the network error text; any other failure, or a plain false,
        // maps to the unknown error text.
        val resId = if (result.exceptionOrNull() is TimeoutException) {
            R.string.error_network_general
        } else {
            R.string.error_unknown_general
        }
        // No error is shown when the view is null or its context is not a HostActivity.
        operation.view?.let { (it.context as? HostActivity)?.showError(resId) }
    }
}

suspend fun process(delegate: Collector) {
    delegate.initiate()
}

/**
 * Its return type is Nothing, so the call can only end by throwing.
 */
suspend fun observeEvents(node: EventNode): Nothing {
    val first = ValueRef()
    val second = ValueRef()
    val third = ValueRef()
    node.events.flow.collect(StateCollector(first, second, third, node, 2))
}

suspend fun ExecutorProcessor(environment: ProcessorEnvironment) {
    signalStackMap(environment, null)
}

suspend fun executeQueue(queue: TaskQueue) {
    queue.execute()
}

suspend fun syncState(owner: StateOwner) {
    owner.state.sync()
}

suspend fun loadEntries(source: SnapshotSource): Any? {
    val snapshot: Snapshot? = awaitFirstOrNull(source.store.items())
    // An empty store yields EmptyEntries instead of null.
    return if (snapshot != null) snapshot.entries() else EmptyEntries
}

suspend fun resetAnimation(holder: AnimationHolder) {
    val animatable = holder.animatable as AnimatableFloat
    // Springs the value back to 0 with stiffness 400 and a visibility threshold of 0.5.
    animateTo(animatable, 0f, springSpec(stiffness = 400f, visibilityThreshold = 0.5f), true, AnimationCallback(9))
}

suspend fun drainChannel(owner: ChannelOwner): Any? =
    runScoped(ScopedTask(owner.channel, 10))

suspend fun CoroutineScope.runFrameLoop() {
    // Requests one frame per pass until the scope's job is no longer active.
    while (coroutineContext.isActive) {
        frameClock(currentCoroutineContext()).withFrame(FrameCallback(14))
    }
}

suspend fun runWorker(worker: Worker) {
    runScoped(WorkerTask(worker, 3))
}

suspend fun cutSelection(manager: ReportTarget) {
    var cutText: StyledText? = null
    // Only an expanded selection in an editable field is cut. Otherwise cutText stays null and the
    // clipboard is left untouched.
    if (!manager.value.selection.collapsed && manager.editable) {
        cutText = getSelectedText(manager.value)
        val textBefore = getTextBeforeSelection(manager.value, manager.value.annotatedString.text.length)
        val textAfter = getTextAfterSelection(manager.value, manager.value.annotatedString.text.length)
        val builder = TextBuilder(textBefore)
        builder.append(textAfter)
        val newText = builder.build()
        // Example: "abcdef" with selection 2..4 becomes "abef", with the cursor at 2.
        val cursor = manager.value.selection.min
        val newValue = ReportTarget.createTextFieldValue(newText, TextRange(cursor, cursor))
        manager.onValueChange(newValue)
        manager.setHandleState(HandleState.None)
        manager.history.forceSnapshot = true
    }
    if (cutText != null) {
        val clipboard = manager.clipboard
        // With a null clipboard the cut text is lost, even though the field has already been
        // edited.
        if (clipboard != null) {
            (clipboard as PlatformClipboard).setClip(toClipEntry(cutText))
        }
    }
}

suspend fun runBlock(block: suspend () -> Unit) {
    block()
}

/**
 * The return type is Nothing, so this ends only by throwing.
 */
suspend fun collectEvents(owner: FlowOwner): Nothing {
    val flag = FlagRef()
    owner.source.flow.collect(EventCollector(flag, owner, 5))
}

suspend fun trackEvents(node: TrackingNode): Nothing {
    val ref = ValueRef()
    node.events.flow.collect(EventCollector(ref, node, 8))
}
