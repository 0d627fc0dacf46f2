/*
 * Runs many unrelated coroutine bodies through one suspend lambda class, picking the body by the
 * variant byte. invoke first calls create, which builds a fresh instance with the captured values
 * and, for some variants, the lambda parameter as receiver. It then drives invokeSuspend on that
 * instance. Inside invokeSuspend, resumed acts as the state flag: the first entry does the work
 * and calls a suspend function with this instance as continuation, returning COROUTINE_SUSPENDED
 * if that call suspended. A later resumption re-enters with the callee's result and runs only the
 * tail. Where a body needs a value after resuming, it keeps it in receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.host.HostActivity
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.SuspendBridge as Contexts
import unnamed.SuspendBridge as ResultUtils

/**
 * Fixes the type argument to Any? so the many continuation casts below need no generic parameters.
 */
private typealias Continuation = kotlin.coroutines.Continuation<Any?>
/**
 * Implementing this two-argument function type lets the instance be called as (lambda parameter,
 * completion continuation).
 */
private typealias BinaryFunction = Function2<Any?, Any?, Any?>

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs.
 * [receiver] and [argument] hold the captured values of that body.
 */
class MultiCaseCoroutine(
  var receiver: Any?,
  val argument: Any?,
  continuation: Continuation?,
  val variant: Byte
) : SuspendLambda(2, continuation), BinaryFunction {
  // Set once a body has suspended; variant 20 uses it as its flag argument instead.
  var resumed: Boolean = false

  // The flag is assigned after delegating, replacing the false default that the primary
  // constructor leaves in resumed.
  constructor(receiver: CircuitDetailsViewModel, resumed: Boolean, argument: Circuit, continuation: Continuation?) :
    this(receiver, argument, continuation, 20) {
    this.resumed = resumed
  }

  // Leaves receiver null, so create either fills it from the lambda parameter or leaves it for the
  // body to set.
  constructor(argument: Any?, continuation: Continuation?, variant: Byte) :
    this(null, argument, continuation, variant)

  /**
   * Only the listed variants take the lambda parameter as their receiver. Variants 4 and 25
   * start with a null receiver because they store their own receiver before suspending. Variant 20
   * carries its like flag over in resumed.
   */
  override fun create(value: Any?, continuation: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
    // Unchecked cast; it only changes the static type so the completion fits the constructors.
    val completion = continuation as Continuation
    return when (variant.toInt()) {
      // these bodies take the lambda's own parameter as their receiver
      2, 3, 7, 8, 9, 11, 16, 18, 27 -> {
        // The captured argument is copied, and receiver is replaced by the value the lambda is
        // invoked with.
        val coroutine = MultiCaseCoroutine(argument, completion, variant)
        coroutine.receiver = value
        coroutine
      }
      4, 25 -> MultiCaseCoroutine(argument, completion, variant)
      20 -> MultiCaseCoroutine(receiver as CircuitDetailsViewModel, resumed, argument as Circuit, completion)
      else -> MultiCaseCoroutine(receiver, argument, completion, variant)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Each invocation works on a new instance, so this template's resumed flag and receiver are
    // never changed by running a body.
    val coroutine = create(p1, p2 as Continuation) as MultiCaseCoroutine
    return when (variant.toInt()) {
      // The caller gets COROUTINE_SUSPENDED whatever invokeSuspend returned, matching body 2,
      // which only ends by suspension or failure.
      2 -> {
        coroutine.invokeSuspend(Result.success(Unit))
        CoroutineSingletons.COROUTINE_SUSPENDED
      }
      // Body 20 never suspends, so Unit is returned directly.
      20 -> {
        coroutine.invokeSuspend(Result.success(Unit))
        Unit
      }
      else -> coroutine.invokeSuspend(Result.success(Unit))
    }
  }

  // Every body starts with throwOnFailure on the incoming result, so an exception delivered by a
  // failed resumption is rethrown before any work runs.
  override fun invokeSuspend(outcome: Result<Any?>): Any? {
    val result: Any? = outcome.value
    val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
    when (variant.toInt()) {
      0 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val bus = receiver as EventBus
          val event = argument as ScreenEvent
          // The flag is set before the suspending call, so when emit later resumes this object the
          // emit is skipped and Unit is returned. Most bodies below follow the same pattern.
          resumed = true
          if (bus.emit(event, this) === suspended) return suspended
        }
        return Unit
      }
      1 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val bus = receiver as EventBus
          val command = argument as ScreenCommand
          resumed = true
          if (bus.emit(command, this) === suspended) return suspended
        }
        return Unit
      }
      2 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val producer = receiver as ChannelProducer
          val host = argument as SessionHost
          resumed = true
          // Suspends on a cancellable continuation that nothing in this body resumes; the body
          // stays suspended until cancellation runs the registered CancellationCallback.
          val cancellable = CancellableContinuation(1, ContinuationUtils.intercepted(this))
          cancellable.initCancellability()
          val registry = host.registry
          val service = registry.service
          // The service is started and the active session is published before the cancellation
          // handler is attached.
          service.start()
          registry.activeSession.set(ActiveSession(registry, service))
          cancellable.invokeOnCancellation(CancellationCallback(producer, host, 2.toByte()))
          if (cancellable.getResult() === suspended) return suspended
        }
        // Reaching this point after a resumption is treated as impossible and fails.
        Unreachable.fail()
        return null
      }
      3 -> {
        ResultUtils.throwOnFailure(result)
        val scope = receiver as CoroutineScope
        // after each awaited frame, reposition the popup if its anchor moved on screen
        var framePassed = resumed
        while (true) {
          if (framePassed) {
            val popup = argument as PopupLayout
            val location = popup.locationOnScreen
            if (popup.isAttachedToWindow) {
              // The popup's stored location is read before getLocationOnScreen overwrites the same
              // array with the anchor position. For example, (100, 200) against an anchor now at
              // (100, 240) differs in Y, so the popup is repositioned.
              val previousX = location[0]
              val previousY = location[1]
              popup.anchorView.getLocationOnScreen(location)
              if (previousX != location[0] || previousY != location[1]) {
                popup.updatePosition()
              }
            }
          }
          // The loop ends with Unit once the scope is no longer active.
          if (!ScopeUtils.isActive(scope)) return Unit
          val callback = FrameCallback(13.toByte())
          // The scope stays in receiver so the resumed frame loop can cast it again.
          receiver = scope
          resumed = true
          // A context that carries an AnimationPolicy key is reported as unsupported, and the loop
          // exits, returning null.
          if (context.get(AnimationPolicy.KEY) != null) {
            AnimationErrors.unsupported()
            break
          }
          if (FrameClocks.of(context).awaitFrame(this, callback) === suspended) return suspended
          framePassed = true
        }
        return null
      }
      4 -> {
        val target: MutableLiveData<Any?>
        val purchased: Any?
        if (resumed) {
          // On resumption the LiveData stored in receiver before suspending is the target, and the
          // loaded value arrives as the result.
          target = receiver as MutableLiveData<Any?>
          ResultUtils.throwOnFailure(result)
          purchased = result
        } else {
          ResultUtils.throwOnFailure(result)
          val model = argument as PremiumViewModel
          target = model.bundlePurchased
          val billing = model.billing
          receiver = target
          resumed = true
          // Starts the suspend block directly on this continuation, without dispatch; it returns
          // either the value at once or COROUTINE_SUSPENDED, in which case the value comes back
          // through the resumed branch.
          purchased = suspend { billing.loadPack(PackType.BUNDLE_PACK) }.startCoroutineUninterceptedOrReturn(this)
          if (purchased === suspended) return suspended
        }
        target.value = purchased
        return Unit
      }
      5 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val modifier = receiver as BringIntoViewModifier
          val provider = RectProvider(argument as Rect, 10.toByte())
          resumed = true
          if (BringIntoView.bringIntoView(modifier, provider, this) === suspended) return suspended
        }
        return Unit
      }
      6 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val parent = receiver as ScrollableParent
          val bounds = argument as BoundsProvider
          resumed = true
          if (BringIntoView.bringIntoView(parent, bounds, this) === suspended) return suspended
        }
        return Unit
      }
      7 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val scope = receiver as ProducerScope
          val source = argument as ChannelSource
          // Clears the reference this object holds while suspended; the resumed path does not need
          // it.
          receiver = null
          resumed = true
          if (source.sendTo(scope, this) === suspended) return suspended
        }
        return Unit
      }
      8 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val collector = receiver as FlowCollector
          val source = argument as ChannelFlowSource
          receiver = null
          resumed = true
          if (source.collectTo(collector, this) === suspended) return suspended
        }
        return Unit
      }
      9 -> {
        // A successful send yields ChannelResult(Unit). A thrown failure is instead wrapped as
        // ChannelClosed carrying its exception, so this body reports errors in its return value
        // instead of throwing.
        var value: Any? = Unit
        val outcome: Any? = try {
          ResultUtils.throwOnFailure(result)
          if (!resumed) {
            val channel = argument as SignalChannel
            receiver = null
            resumed = true
            if (channel.send(this, Unit) === suspended) return suspended
          }
          Unit
        } catch (e: Throwable) {
          ResultFailure(e)
        }
        if (outcome is ResultFailure) {
          value = ChannelClosed(ResultBox.exceptionOrNull(outcome))
        }
        return ChannelResult(value)
      }
      10 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val action = receiver as CircuitAction
          val circuit = argument as Circuit
          resumed = true
          if (action.run(circuit, this) === suspended) return suspended
        }
        return Unit
      }
      11 -> {
        // The Boolean outcome or any thrown failure is captured in a ResultBox; a failure is
        // logged, and it is returned boxed, not rethrown.
        val outcome: Any? = try {
          val checked: Any?
          if (resumed) {
            ResultUtils.throwOnFailure(result)
            checked = result
          } else {
            ResultUtils.throwOnFailure(result)
            val check = (argument as SessionChecker).check
            receiver = null
            resumed = true
            checked = check.evaluate(this)
            if (checked === suspended) return suspended
          }
          // A non-Boolean result throws here, and that exception is caught as a failure like any
          // other.
          checked as Boolean
        } catch (e: Throwable) {
          ResultFailure(e)
        }
        if (ResultBox.exceptionOrNull(outcome) != null) {
          LogTree.error(arrayOfNulls<Any>(0))
        }
        return ResultBox(outcome)
      }
      13 -> {
        val state = receiver as DismissState
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val animator = state.animator
          resumed = true
          // The target is the negated current offset, so an offset of 120 animates to -120.
          if (animator.animateTo(0.0f - animator.offset, this) === suspended) return suspended
        }
        // Hiding and running the callback happen only after the animation finishes, whether it
        // completed at once or through resumption.
        state.visibility.visible.setValue(false)
        (argument as Runnable).run()
        return Unit
      }
      14 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val field = receiver as TextFieldState
          val mapping = field.offsetMapping
          val selection = field.currentValue().selection
          // the selection start is packed into the upper 32 bits
          val offset = mapping.originalToTransformed((selection shr 32).toInt())
          // Throws if the field has no layout holder or no layout result yet.
          val layoutResult = field.layoutHolder?.layoutResult()!!
          val layout = layoutResult.value
          // The transformed offset is clamped to the text bounds; for example, 15 on a
          // 10-character text becomes 10.
          val rect = layout.getCursorRect(offset.coerceIn(0, layout.layoutInput.text.text.length))
          val requester = argument as BringIntoViewRequester
          resumed = true
          if (requester.bringIntoView(rect, this) === suspended) return suspended
        }
        return Unit
      }
      15 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val scope = receiver as GestureScope
          val callback = SelectionCallback(argument as TextFieldState, 1.toByte())
          resumed = true
          val config = GestureDefaults.config
          // The gesture block runs inside its own coroutineScope, so this body resumes only after
          // all of its children finish.
          val outcome = ScopeUtils.coroutineScope(ScopedBlock(scope, config, callback, null, 6.toByte()), this)
          if (outcome === suspended) return suspended
        }
        return Unit
      }
      16 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val api = receiver as InitializerApi
          val runner = MigrationInitializer.runner
          val migrations = argument as List<*>
          resumed = true
          if (runner.runMigrations(migrations, api, this) === suspended) return suspended
        }
        return Unit
      }
      17 -> {
        ResultUtils.throwOnFailure(result)
        // On resumption the function's result is passed through unchanged; if it did not suspend,
        // its return value is returned directly below.
        if (resumed) return result
        val function = receiver as BinaryFunction
        val value = (argument as ValueHolder).value
        resumed = true
        return function.invoke(value, this)
      }
      18 -> {
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val scope = receiver as UpdateScope
          val writer = argument as StoreWriter
          resumed = true
          if (writer.writeTo(scope, this) === suspended) return suspended
        }
        return Unit
      }
      19 -> {
        val outcome = argument as Outcome
        val model = receiver as CircuitDetailsViewModel
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          // Loading is cleared before the outcome is examined, on both branches.
          model.loading.set(false)
          // An empty outcome is handled on the main dispatcher. Any other outcome must carry a
          // non-null Circuit, or this throws.
          if (outcome == EmptyOutcome.instance) {
            val task = DetailsTask(model, null, 2.toByte())
            resumed = true
            if (Contexts.withContext(Dispatchers.Main, task, this) === suspended) return suspended
          } else {
            val downloads = model.downloads
            // The download count and error are set here directly; only the empty outcome switches
            // to the main dispatcher.
            val downloadsCount = (outcome.data!! as Circuit).downloadsCount
            downloads.set(downloadsCount)
            model.error.set(outcome.error)
          }
        }
        return Unit
      }
      20 -> {
        ResultUtils.throwOnFailure(result)
        val model = receiver as CircuitDetailsViewModel
        // Copies the like flag and the circuit's like count into the model without suspending.
        model.liked.set(resumed)
        val likes = model.likes
        val likesCount = (argument as Circuit).likesCount
        likes.set(likesCount)
        return Unit
      }
      22 -> {
        val picker = receiver as ComponentPicker
        val filtered = picker.filtered
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          // The filtered list is cleared and then refilled with the new matches; only the UI
          // update task runs on the main dispatcher.
          filtered.clear()
          val query = argument as String
          val appContext = picker.context
          val matches = ArrayList<Any?>()
          val group = ArrayList<Any?>()
          // each category is kept only when at least one of its components matches
          var category: Component? = null
          for (item in picker.components) {
            val component = item as Component
            // Resource keys are the lowercased name with spaces replaced by underscores; a name
            // "Ab Cd" gives "ab_cd" and, for the long name, "ab_cd_long".
            val shortName = ResourceText.get(
              appContext,
              component.getName().lowercase(Locale.getDefault()).replace(" ", "_")
            )
            val longName = ResourceText.get(
              appContext,
              component.getName().lowercase(Locale.getDefault()).plus(" long").replace(" ", "_")
            )
            if (component is ComponentCategory) {
              // A new category flushes the previous category with its matches. Matches that come
              // before the first category are dropped, because category is still null then and the
              // group is cleared.
              if (category != null && group.isNotEmpty()) {
                matches.add(category)
                matches.addAll(group)
              }
              group.clear()
              category = component
            } else if (shortName.contains(query, true) || longName.contains(query, true)) {
              group.add(component)
            }
          }
          // Flushes the last category, which no following category would trigger.
          if (category != null && group.isNotEmpty()) {
            matches.add(category)
            matches.addAll(group)
          }
          filtered.addAll(matches)
          val task = PickerUpdateTask(picker, null, 2.toByte())
          resumed = true
          if (Contexts.withContext(Dispatchers.Main, task, this) === suspended) return suspended
        }
        return Unit
      }
      24 -> {
        ResultUtils.throwOnFailure(result)
        if (resumed) return Unit
        val collected = ArrayList<Any?>()
        val stream = (receiver as EventBus).flow
        val handler = CollectingHandler(collected, argument as EventHandler, 2.toByte())
        resumed = true
        // The value returned by collect is ignored; COROUTINE_SUSPENDED is returned
        // unconditionally, and the resumed entry returns Unit.
        EventStream.collect(stream, handler, this)
        return suspended
      }
      25 -> {
        val activity: HostActivity
        val purchased: Any?
        if (resumed) {
          activity = receiver as HostActivity
          ResultUtils.throwOnFailure(result)
          purchased = result
        } else {
          ResultUtils.throwOnFailure(result)
          val host = argument as HostController
          // Without an activity the body ends without loading anything.
          activity = host.activity ?: return Unit
          val billing = host.billing
          receiver = activity
          resumed = true
          purchased = suspend { billing.loadPack(PackType.BUNDLE_PACK) }.startCoroutineUninterceptedOrReturn(this)
          if (purchased === suspended) return suspended
        }
        val booleanValue = purchased as Boolean
        // The account menu item is shown only when the bundle pack result is true; a missing item
        // is skipped.
        val item = activity.binding.navigationView.menu.findItem(R.id.navigation_menu_account)
        if (item != null) {
          item.isVisible = booleanValue
        }
        return Unit
      }
      26 -> {
        ResultUtils.throwOnFailure(result)
        if (resumed) return result
        val client = (receiver as BillingManager).client
        val token = (argument as PurchaseInfo).purchaseToken
        // A null token is reported as an illegal argument before any request is sent.
        if (token == null) {
          ArgumentErrors.illegalArgument("Purchase token must be set")
          return null
        }
        val params = AcknowledgeParams(4.toByte())
        params.token = token
        resumed = true
        val deferred = CommonUtils.completableDeferred()
        val listener = ResponseListener(6.toByte(), false)
        listener.deferred = deferred
        // The listener is given the deferred, and the await below suspends on it; the resumed
        // branch returns the awaited value as is.
        client.acknowledgePurchase(params, listener)
        return deferred.await(this)
      }
      27 -> {
        val billing = argument as BillingManager
        ResultUtils.throwOnFailure(result)
        if (!resumed) {
          val scope = receiver as ProducerScope
          // When the client is already ready, true is sent and the channel is closed without
          // suspending. Otherwise the connection is started, and the scope waits until it is
          // closed.
          if (billing.isReady()) {
            LogTree.debug(arrayOfNulls<Any>(0))
            scope.trySend(true)
            scope.close(null)
          } else {
            LogTree.debug(arrayOfNulls<Any>(0))
            billing.client.startConnection(ConnectionListener(billing, scope, 22.toByte()))
            receiver = null
            resumed = true
            if (ProduceUtils.awaitClose(scope, CloseAction(29.toByte()), this) === suspended) return suspended
          }
        }
        return Unit
      }
      // variant 28; the variants other callers build (12, 21, 23, 29) are classes of their own now
      else -> {
        // The editing flag marks an edit in progress and is set back to false on every exit path,
        // including each failure branch.
        val storage = receiver as JavaDataStorage
        val editing = storage.editing
        var updated: Any? = null
        if (resumed) {
          try {
            ResultUtils.throwOnFailure(result)
            updated = result
          } catch (e: Throwable) {
            editing.set(false)
            throw e
          }
        } else {
          ResultUtils.throwOnFailure(result)
          // A nested edit is refused while another edit is running on this storage.
          if (editing.get() == true) {
            Errors.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            return null
          }
          editing.set(true)
          try {
            val transform = EditTransform(argument as PreferencesEditor, null)
            resumed = true
            // The preferences update uses the caller's editor through EditTransform, and the
            // updated data arrives either here or through the resumed branch.
            updated = storage.store.updateData(PreferencesUpdate(transform, null, 1.toByte()), this)
            if (updated === suspended) return suspended
          } catch (e: Throwable) {
            editing.set(false)
            throw e
          }
        }
        val preferences = try {
          // A failed cast also resets the editing flag before rethrowing.
          updated as Preferences
        } catch (e: Throwable) {
          editing.set(false)
          throw e
        }
        editing.set(false)
        return preferences
      }
    }
  }
}
