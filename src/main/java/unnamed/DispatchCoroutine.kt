/*
 * A single suspend function object runs one of nine bodies, chosen by the byte kind and passed
 * through invoke. The four untyped slots are cast, at call time, to whatever the chosen body
 * expects. The secondary constructors set kind themselves and fill the slots that kind leaves
 * unused with null. The argument to invoke is a scope, callback or command for some kinds and is
 * ignored by others.
 */
package unnamed

import com.calvadex.circuitsimulator.iap.token.dto.TokenRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several call sites: [kind] selects the body that runs and the
 * four slots hold the values that body captured.
 */
@Suppress("UNCHECKED_CAST")
class DispatchCoroutine2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves first null, so it suits kinds whose body never reads first; animateToTarget,
     * verifyToken and runSync do read it.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, kind: Byte) : this(null, second, third, fourth, kind)

    /**
     * Kind 2 puts the ref in third and the source in fourth, the slots forwardEvents reads.
     */
    constructor(ref: ValueRef, source: EventSource) : this(null, null, ref, source, 2)

    /**
     * Kind 3 sets only fourth, which hasChangedEntry reads as the index.
     */
    constructor(index: FileIndex) : this(null, null, null, index, 3)

    /**
     * Any kind outside 0 to 7, such as 8 or -1, falls through to runSync.
     */
    override suspend fun invoke(argument: Any?): Any? = when (kind.toInt()) {
        0 -> runInScope(argument)
        1 -> animateToTarget()
        2 -> forwardEvents(argument as (ProgressEvent) -> Unit)
        3 -> hasChangedEntry()
        4 -> handleCommand(argument as ShareCommand)
        5 -> resumeInTransaction(argument as CoroutineScope)
        6 -> runWithHandle(argument as CoroutineScope)
        7 -> verifyToken()
        else -> runSync()
    }

    // The scoped block never completes normally
    private suspend fun runInScope(scope: Any?): Nothing =
        coroutineScope(DispatchBlock(scope, second, third, fourth, 0) as suspend CoroutineScope.() -> Nothing)

    private suspend fun animateToTarget(): Any? {
        val target = first
        val animated = second as AnimatedValue
        // When the target already equals the target state, no animation runs and the listener is
        // not called.
        if (target == animated.targetState.value) {
            return Unit
        }
        // The spec and listener are read from their holders only now, so they are the values
        // current when the block runs.
        animated.animateTo(target, (third as ValueHolder).value as MotionSpec)
        val listener = (fourth as ValueHolder).value as ((Any?) -> Unit)?
        listener?.invoke(animated.currentValue())
        return Unit
    }

    // Passes progress events on until a finishing event arrives
    private suspend fun forwardEvents(callback: (ProgressEvent) -> Unit): Any? {
        val ref = third as ValueRef
        while (true) {
            // The event already in ref is handled before any receive; if ref starts with a
            // FinishedEvent, nothing is received.
            val event = ref.value
            if (event is FinishedEvent || event is CancelledEvent) {
                break
            }
            if (event is ProgressEvent) {
                callback(event)
            }
            ref.value = (fourth as EventSource).eventChannel?.receive()
        }
        return Unit
    }

    private suspend fun hasChangedEntry(): Boolean {
        val index = fourth as FileIndex
        return index.entries.any { entry ->
            val name = entry.path.split("/").firstOrNull()
            // Only the first path segment is resolved: for "a/b.txt" the entry's status is
            // compared with the status of "a".
            name != null && entry.status != index.resolver.statusOf(name)
        }
    }

    private suspend fun handleCommand(command: ShareCommand): Any? {
        val flow = third as SharedStateFlow
        // Ordinal 0 collects upstream into the flow and suspends there, 1 does nothing, and 2
        // resets the flow to the value in fourth.
        when (command.ordinal) {
            0 -> (second as UpstreamSource).collectInto(flow)
            1 -> {}
            2 -> {
                // NoValue in fourth means there is no initial value to reset to.
                if (fourth === NoValue) {
                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                }
                flow.updateState(null, fourth)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    // Runs the block on the caller's dispatcher with the transaction marked and resumes the waiting continuation
    private suspend fun resumeInTransaction(scope: CoroutineScope): Any? {
        // Throws when the scope has no interceptor, and the cast fails when the interceptor is not
        // a CoroutineDispatcher.
        val interceptor = scope.coroutineContext[ContinuationInterceptor]!!
        val dispatcher = interceptor as CoroutineDispatcher
        val database = second as DatabaseHandle
        val marker = TransactionMarker(dispatcher)
        val context = dispatcher + marker
        val transactionContext = context + ThreadValueElement(context, database.activeTransaction)
        val continuation = third as Continuation<Any?>
        val result = withContext(transactionContext, fourth as suspend CoroutineScope.() -> Any?)
        // The block's result goes to the stored continuation, while invoke itself returns Unit; if
        // the block throws, the continuation is not resumed here.
        continuation.resumeWith(Result.success(result))
        return Unit
    }

    private suspend fun runWithHandle(scope: CoroutineScope): Any? {
        val target = second as PointerTarget
        val handle = ScopeHandle(target)
        runWithTarget(target, ScopedBlock(scope, handle, third, fourth))
        return Unit
    }

    private suspend fun verifyToken(): Boolean? {
        val token = second as String
        val verifier = first as TokenVerifier
        return try {
            // A null accountId throws here, and the catch below turns that into null.
            val request = TokenRequest(token, verifier.accountId!!, third as String, fourth as String, verifier.platform)
            val response = verifier.tokenApi.verifyToken(request)
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    // True only when the body echoes the same token and is valid; null means no
                    // answer, as opposed to false for a rejection.
                    return body.token == token && body.valid
                }
            }
            null
        } catch (e: Exception) {
            android.util.Log.e("TokenVerifier", e.toString())
            null
        }
    }

    private suspend fun runSync(): Any? {
        val listener = fourth
        val host = third as SyncHost
        val session = second as SyncSession
        val status = (first as ValueRef).value as SyncStatus?
        if (status != null) {
            status.snapshot = captureSnapshot(session.config)
        }
        try {
            withContext(session.workContext, DispatchBlock(session, SyncWork(session), contextHandle(coroutineContext), 5))
        } finally {
            // The listener is removed even when the work throws or is cancelled.
            host.listeners().remove(listener)
        }
        return Unit
    }
}
