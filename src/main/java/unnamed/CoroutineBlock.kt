/*
 * Runs one of many small suspendable bodies from a single state-machine class, and a numeric kind
 * fixed at construction picks the body. invoke builds a fresh copy through create, which binds the
 * call's argument as first for some kinds, then drives invokeSuspend with an empty success result.
 * The bodies share one two-step pattern. On the first run a body sets label, calls a suspending
 * function with this block as its continuation, and passes the suspension marker up if that call
 * suspended. When it is resumed with label set, the body unwraps the delivered result and
 * finishes. first and second carry the captured values, and a few kinds reuse first to keep state
 * across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson
import com.calvadex.circuitsimulator.dump.json.ModelJson
import com.calvadex.circuitsimulator.dump.json.misc.ComponentType
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import com.calvadex.circuitsimulator.model.circuit.BaseCircuitModel
import java.io.File
import java.io.IOException
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.json.JSONException
import org.json.JSONObject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch
import unnamed.SuspendBridge as CoroutineLauncher
import unnamed.SuspendBridge as Failures

/**
 * Several coroutine blocks in one class; [kind] selects the body that
 * [create] and [invokeSuspend] run.
 */
class CoroutineBlock : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body in create, invoke and invokeSuspend. It is never changed after
     * construction, so a copy made by create runs the same body.
     */
    @JvmField
    val kind: Byte

    // Captured value or the value handed to create(); also kept across a suspension.
    @JvmField
    var first: Any? = null

    /**
     * Second captured value. Depending on kind, it holds a collaborator such as a fetcher,
     * collector, repository, view or nested block.
     */
    @JvmField
    val second: Any?

    // Captured flag for kind 0; for the other kinds it is set once the block has suspended.
    @JvmField
    var label: Boolean = false

    /**
     * Leaves first null. create uses this form for the kinds that take their first value from the
     * invoke argument and assigns it right after.
     */
    constructor(
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.second = second
    }

    /**
     * Copies both captured values, for kinds whose first value is fixed when the block is built
     * rather than supplied per invocation.
     */
    constructor(
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Byte,
    ) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Builds the per-call instance that invokeSuspend runs on, so the block used as a template is
     * never advanced itself.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind.toInt()) {
            // These kinds receive the argument of invoke() as their first value.
            8, 10, 14, 15, 16, 20, 22 -> {
                // The new block starts with label false, so its first invokeSuspend takes the
                // initial branch. The incoming value then becomes first, for example the HTTP
                // response for kind 8 or the JSON settings for kind 14.
                val block = CoroutineBlock(second, continuation, kind)
                block.first = value
                block
            }
            else -> CoroutineBlock(first, second, continuation, kind)
        }
    }

    /**
     * Entry point used when the block is called as a two-argument function. p1 is the value passed
     * to create, and p2 must be the caller's continuation.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        val block = create(p1, p2 as Continuation<*>) as CoroutineBlock
        return when (kind.toInt()) {
            // These bodies never complete normally.
            6, 7 -> {
                // The result is discarded and the suspension marker is returned even if the body
                // finished synchronously. Kinds 6 and 7 end by calling an error helper instead of
                // producing a value.
                block.invokeSuspend(Result.success(Unit))
                COROUTINE_SUSPENDED
            }
            else -> block.invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch first calls result.getOrThrow(), so a failure delivered to either the first run
     * or a resume is rethrown before any work happens.
     */
    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Launches the intent held in second through the holder's editor. If no activity can
            // handle it, a ReportBlock is run on the main dispatcher and this block suspends until
            // it finishes.
            2 -> {
                val holder = first as WorkspaceFragmentHolder
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    try {
                        holder.editor.launch((second as IntentArgs).intent)
                    } catch (e: ActivityNotFoundException) {
                        val reportBlock = ReportBlock(holder, null, 0)
                        // Set before withContext, so a later resume of this block takes the
                        // finishing branch instead of launching the intent again.
                        label = true
                        if (CoroutineLauncher.withContext(Dispatchers.Main, reportBlock, this) === suspended) {
                            outcome = suspended
                        }
                    }
                }
                return outcome
            }
            // Asks the holder's dispatcher whether the model's runtime class is available. It
            // returns true only when the resulting status is exactly AvailabilityStatus.OK, for
            // example false for any other status.
            4 -> {
                val status: Any?
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the status arrives as the value delivered to the continuation
                    // rather than as the return value of checkAvailability.
                    status = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val dispatcher = (first as WorkspaceFragmentHolder).dispatcher
                    val modelClass: Class<*> = (second as BaseCircuitModel).javaClass
                    label = true
                    status = dispatcher.checkAvailability(modelClass, this)
                    if (status === suspended) {
                        return suspended
                    }
                }
                return status as AvailabilityStatus == AvailabilityStatus.OK
            }
            // Runs the LogViewModel through Solver.execute with a DrawBlock bound to the scroll
            // state in second, and returns Unit once that call completes.
            5 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val model = first as LogViewModel
                    val drawBlock = DrawBlock(second as ListScrollState, null, 1)
                    label = true
                    if (Solver.execute(model, drawBlock, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Collects the event flow into the collector through PairLauncher. Completion of the
            // collection is treated as an error case rather than a normal result.
            6 -> {
                // Starts as the suspension marker, so the first run always reports suspension
                // regardless of what collect returns.
                var outcome: Any? = suspended
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        result.getOrThrow()
                        UnreachableErrors.nothingReturned()
                    }
                    // Reached only on resume, after the error helper has been called, so no value
                    // is ever produced here.
                    outcome = null
                } else {
                    result.getOrThrow()
                    val flow = first as EventFlow
                    val collector = second as EventCollector
                    label = true
                    PairLauncher.collect(flow, collector, this)
                }
                return outcome
            }
            // Collects the shared stream through a CollectorAdapter wrapping the observer. If
            // collect returns without suspending, or a resume arrives, control falls through to
            // the error helper.
            7 -> {
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The SharedValueStream is used through its ValueStream type, so collect is
                    // resolved on that type.
                    val stream: ValueStream = first as SharedValueStream
                    val collector = CollectorAdapter(second as ValueObserver, 4)
                    label = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                UnreachableErrors.nothingReturned()
                return null
            }
            // Turns an HTTP response into a FetchOutcome marked as coming from the network. The
            // body is read by the fetcher, and the MIME type is resolved from the fetcher URL and
            // the response's content type.
            8 -> {
                val fetcher = second as NetworkImageFetcher
                val response = first as HttpResponseData
                val source: Any?
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    source = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val body = response.body
                    // A response without a body is passed to the error helper and yields null
                    // instead of an outcome.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    // Stores the response in first before suspending, so the resumed run still has
                    // it when it builds the outcome at the end.
                    first = response
                    label = true
                    source = fetcher.readBody(body, this)
                    if (source === suspended) {
                        return suspended
                    }
                }
                val imageSource = source as ImageSourceData
                // Runs after both the direct and the resumed path, so the MIME type is always
                // taken from the response kept in first.
                val mimeType = NetworkImageFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return FetchOutcome(imageSource, mimeType, DataOrigin.NETWORK)
            }
            // Runs the block in second as a scroll on the holder's controller with UserInput
            // priority, and returns Unit when the scroll finishes.
            9 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val controller = (first as ScrollNodeHolder).controller
                    val block = second as Function2<Any?, Any?, Any?>
                    label = true
                    if (controller.scroll(ScrollPriority.UserInput, block, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Runs the SuspendAction while a companion job launched in the captured scope stays
            // active. The job is cancelled when the action returns a value or throws, on both the
            // direct and the resumed path.
            10 -> {
                val job: Job
                val value: Any?
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resume, the companion job is recovered from first, where it was
                    // stored before the action ran.
                    job = first as Job
                    try {
                        value = result.getOrThrow()
                    } catch (e: Throwable) {
                        // A failed resume must still cancel the companion job, otherwise it would
                        // outlive the action that needed it.
                        job.cancel(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    // Keeps a companion job alive while the action runs.
                    job = CoroutineLauncher.launch(first as CoroutineScope, null, BackgroundBlock(2, null), 3)
                    try {
                        val action = second as SuspendAction
                        // Replaces the scope in first with the job, so the resumed run can cancel
                        // it.
                        first = job
                        label = true
                        value = action.run(this)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                    // While the action is suspended, the job is left running. Cancellation happens
                    // only on the later resume.
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached when the action completes synchronously or after a successful resume.
                // Its value is returned unchanged.
                job.cancel(null)
                return value
            }
            // Scrolls the list state to the index reported by the IndexedItem in second, then
            // returns Unit.
            11 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val state = first as ListScrollState
                    val index = (second as IndexedItem).index()
                    label = true
                    if (ChannelHelper.scrollToIndex(state, index, null, this, 6) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Calls the captured two-argument block with second and this continuation. Its return
            // value, including a suspension marker, is passed straight up, and on resume the
            // delivered value is returned.
            12 -> {
                val value: Any?
                if (label) {
                    if (label) {
                        value = result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val block = first as Function2<Any?, Any?, Any?>
                    label = true
                    value = block.invoke(second, this)
                }
                return value
            }
            // Loads a saved circuit file and keeps every component except wires. The remaining
            // list is handed to a ListBlock run on the main dispatcher together with the loader
            // and the project.
            13 -> {
                val project = first as SimulationProject
                val loader = second as ProjectPreviewLoader
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val file = File(project.circuitPath)
                    // The file is read and decoded on the current dispatcher. Only the list
                    // building after parsing is moved to the main dispatcher.
                    val content = loader.textDecoder.decode(FileHelper.readContent(file))
                    val adapter = loader.jsonParser.adapter(CircuitSetupJson::class.java)
                    var json: CircuitSetupJson?
                    try {
                        // A parse failure is logged and replaced by an empty setup, so the preview
                        // still proceeds with no components.
                        json = adapter.fromJson(content) as CircuitSetupJson?
                    } catch (e: IOException) {
                        e.printStackTrace()
                        json = CircuitSetupJson()
                    }
                    // A null parse result is also replaced by an empty setup. For example, with
                    // one wire and two resistors in the file, the list ends up with the two
                    // resistors.
                    val components = (json ?: CircuitSetupJson()).components
                    val list = ArrayList<Any?>()
                    for (component in components) {
                        if ((component as ModelJson).type != ComponentType.WIRE) {
                            list.add(component)
                        }
                    }
                    label = true
                    if (CoroutineLauncher.withContext(
                            Dispatchers.Main,
                            ListBlock(loader, list, project, null, 5),
                            this,
                        ) === suspended
                    ) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Parses remotely fetched settings from the app_quality object into a snapshot, stamps
            // it with the current time in seconds, and stores it through the fetcher's settings
            // cache.
            14 -> {
                val fetcher = second as RemoteSettingsFetcher
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val settings = first as JSONObject
                    // Logs the whole settings object under the same tag used for the parse error
                    // below.
                    Log.d("FirebaseSessions", "Fetched settings: " + settings)
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var sessionTimeoutSeconds: Int? = null
                    var cacheDuration: Int? = null
                    // Without an app_quality object, every field stays null and only the default
                    // cache duration and the timestamp are filled in.
                    if (settings.has("app_quality")) {
                        val appQuality = settings.get("app_quality") as JSONObject
                        // The keys are read in order. A JSONException stops the remaining reads,
                        // so later fields keep their null values.
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                appQuality.get("sessions_enabled") as Boolean?
                            } else {
                                null
                            }
                            samplingRate = if (appQuality.has("sampling_rate")) {
                                appQuality.get("sampling_rate") as Double?
                            } else {
                                null
                            }
                            sessionTimeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                                appQuality.get("session_timeout_seconds") as Int?
                            } else {
                                null
                            }
                            if (appQuality.has("cache_duration")) {
                                cacheDuration = appQuality.get("cache_duration") as Int?
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val settingsCache = fetcher.settingsCache
                    // A missing or unparsed cache_duration falls back to the fetcher's default.
                    // For example, with only sessions_enabled present, the snapshot holds that
                    // flag, null sampling and timeout, and the default duration.
                    val cacheDurationSeconds: Int =
                        if (cacheDuration != null) cacheDuration else RemoteSettingsFetcher.defaultCacheDuration
                    val now: Long = SessionTimer.currentTime().seconds
                    val configs = SessionSettingsSnapshot(
                        sessionsEnabled,
                        samplingRate,
                        sessionTimeoutSeconds,
                        cacheDurationSeconds,
                        now,
                    )
                    label = true
                    if (settingsCache.updateConfigs(configs, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Schedules a DispatchBlock for the host component and the captured scope on the
            // host's task dispatcher.
            15 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val scope = first as CoroutineScope
                    val host = second as HostComponent
                    val dispatcher = host.taskHolder.dispatcher
                    val dispatchBlock = DispatchBlock(host, scope, 6)
                    label = true
                    TaskDispatcher.dispatch(dispatcher, dispatchBlock, this)
                    // Reports suspension without checking what dispatch returned, so completion is
                    // signalled only by a later resume of this block.
                    outcome = suspended
                }
                return outcome
            }
            // Runs the captured one-argument block only when the scope's context carries a
            // TransactionContextElement, and returns its value or suspension marker.
            16 -> {
                var value: Any? = null
                if (label) {
                    if (label) {
                        value = result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    if ((first as CoroutineScope).coroutineContext.get(TransactionContextElement.KEY) != null) {
                        val block = second as Function1<Any?, Any?>
                        label = true
                        value = block.invoke(this)
                    } else {
                        // Without a transaction element, the block is not run and value stays
                        // null.
                        Failures.illegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                    }
                }
                return value
            }
            // Flings the scrollable node's controller with the event velocity. When
            // reverseDirection is set, both axes are negated.
            17 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val event = first as VelocityEvent
                    val sign: Float = if (event.reverseDirection) -1.0f else 1.0f
                    val controller = (second as ScrollableElementNode).controller
                    val velocity: Long = event.velocity
                    // The velocity is two floats packed into one long; both halves get the sign.
                    val x = Float.fromBits((velocity shr 32).toInt()) * sign
                    val y = Float.fromBits((velocity and 0xffffffffL).toInt()) * sign
                    // Repacks the signed halves in the same layout. For example, x = 3.0 and y =
                    // -1.5 reversed become -3.0 in the high half and 1.5 in the low half.
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    label = true
                    if (controller.fling(packed, false, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Waits out a snackbar's display time and then dismisses it. The dismissal only
            // happens if its continuation has not already completed.
            18 -> {
                val snackbar = first as PendingSnackbar?
                if (!label) {
                    result.getOrThrow()
                    // With no snackbar pending, the body finishes at once without delaying.
                    if (snackbar == null) {
                        return Unit
                    }
                    val length = snackbar.visuals.duration
                    val accessibility = second as AndroidAccessibilityHelper?
                    val ordinal = length.ordinal
                    var timeout = Long.MAX_VALUE
                    val requested: Long
                    // Maps the duration ordinal to milliseconds: 0 gives 4000, 1 gives 10000, and
                    // 2 gives Long.MAX_VALUE. Any other ordinal goes to the error helper.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                UnreachableErrors.noBranchMatched()
                                return null
                            }
                            requested = Long.MAX_VALUE
                        } else {
                            requested = 10000L
                        }
                    } else {
                        requested = 4000L
                    }
                    // The accessibility helper may replace the requested time. Without it, the
                    // requested value is used unchanged.
                    if (accessibility != null) {
                        val manager: AccessibilityManager = accessibility.accessibilityManager
                        // The recommended timeout is queried only on API 29 or later and only when
                        // the request fits in an Int. Otherwise, for example when ordinal 2 asks
                        // for Long.MAX_VALUE, the requested time is kept.
                        if (requested < 2147483647L && Build.VERSION.SDK_INT >= 29) {
                            val recommended = AccessibilityApi29.getRecommendedTimeoutMillis(manager, requested.toInt(), 3)
                            // If the manager answers Int.MAX_VALUE, timeout stays Long.MAX_VALUE
                            // rather than becoming the Int maximum.
                            if (recommended != Int.MAX_VALUE) {
                                timeout = recommended.toLong()
                            }
                        } else {
                            timeout = requested
                        }
                    } else {
                        timeout = requested
                    }
                    label = true
                    if (DelayHelper.delay(timeout, this) === suspended) {
                        return suspended
                    }
                } else {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    result.getOrThrow()
                }
                // Reached after the delay, whether it completed synchronously or through a resume.
                // The snackbar is known to be non-null here because a null one returned earlier.
                val continuation = snackbar!!.continuation
                // Resuming only while the continuation is still incomplete means a snackbar
                // already answered elsewhere is not resumed a second time.
                if (continuation.state() is IncompleteState) {
                    continuation.resumeWith(Result.success(SnackbarOutcome.Dismissed))
                }
                return Unit
            }
            // Animates the owner's float animator to 0.0 toward the target in second, and returns
            // Unit when the animation ends.
            19 -> {
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val animator = (first as AnimationOwner).animator as FloatAnimator
                    val target = second as AnimationTarget
                    label = true
                    if (FloatAnimator.animateTo(animator, 0.0f, target, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            // Lets the repository handle the event that invoke passed in, and returns its value or
            // suspension marker directly.
            20 -> {
                val value: Any?
                if (label) {
                    if (label) {
                        value = result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        value = null
                    }
                } else {
                    result.getOrThrow()
                    val event = first as ItemEvent
                    val repository = second as ItemRepository
                    label = true
                    value = repository.handle(event, this)
                }
                return value
            }
            // Loads the repository's keys and checks that the result is a Set. The keys themselves
            // are not used, and the body returns Unit.
            21 -> {
                val keys: Any?
                if (label) {
                    if (!label) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    keys = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val repository = first as ItemRepository
                    label = true
                    keys = repository.loadKeys(this)
                    if (keys === suspended) {
                        return suspended
                    }
                }
                keys as Set<*>
                return Unit
            }
            // Emits the value that invoke passed in to the sink. It is read from first before
            // first is cleared, so the block no longer holds it while emit runs.
            22 -> {
                val pending = first
                var outcome: Any? = Unit
                if (label) {
                    if (label) {
                        result.getOrThrow()
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    result.getOrThrow()
                    val sink = second as ValueSink
                    first = null
                    label = true
                    if (sink.emit(pending, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                // Runs the recompose loop within the runner's frame clock. Afterwards it removes
                // the runner from the view's composition-context tag, but only if the tag still
                // points at this runner.
                val runner = first as CompositionRunner
                val view = second as View
                try {
                    if (label) {
                        if (!label) {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        label = true
                        val outcome = ContextRunner.runWithin(runner.frameClock, RecomposeLoopBlock(2, null, 1), this)
                        // This test is equivalent to checking whether runWithin itself returned
                        // the suspension marker.
                        if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // On failure, the tag is cleared under the same condition as on success, and
                    // the exception is rethrown. A tag already replaced by another runner is left
                    // untouched.
                    if (CompositionContextTags.get(view) === runner) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                    throw e
                }
                // Detach the runner from the view once it has finished.
                if (CompositionContextTags.get(view) === runner) {
                    view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return Unit
            }
        }
    }
}
