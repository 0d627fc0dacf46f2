/*
 * Bundles several small coroutine bodies behind one SuspendLambda and picks the body by the kind
 * byte. The coroutine machinery calls invoke with a receiver and a continuation. invoke calls
 * create to build a fresh instance with the same kind, then runs invokeSuspend on it with Unit.
 * create either copies the stored input or, for kinds 3, 4, 9 and 16, stores the receiver as
 * input, so each body reads its two values from input and argument. The bodies show a dialog,
 * relaunch a tracked job, compare levels, notify billing listeners, run a blocking action, copy
 * Compose state, check product ids and refill a bucket.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.calvadex.circuitsimulator.R;
import com.calvadex.circuitsimulator.iap.details.IapDetailsActivity;
import com.calvadex.circuitsimulator.launcher.LauncherActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import sun.misc.Unsafe;

/**
 * Holds fourteen unrelated coroutine bodies in one class (kinds 1, 5, 8 and 10 are UiUpdateBlock). The kind byte picks the body in create,
 * invoke and invokeSuspend, so these three switches must stay in step.
 */
public final class CoroutineBlock2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bundled coroutine bodies this instance runs.
    public final byte kind;
    /**
     * Receiver or captured value the body reads first; create reassigns it for kinds that take the
     * coroutine receiver, so it cannot be final.
     */
    public Object input;
    /**
     * Second captured value, cast to a different type per kind in both create and invokeSuspend.
     */
    public final Object argument;

    /**
     * Used when both values are known up front; the arity of 2 passed to super matches Function2.
     */
    public CoroutineBlock2(Object input, Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.argument = argument;
    }

    /**
     * Builds a fresh instance for one run and keeps the kind, except through the default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return new CoroutineBlock2((SubscriberCheck) this.input, (Circuit) argument, completion, (byte) 0);
            // Kinds 3, 4, 9 and 16 treat the receiver as input, so value replaces whatever input
            // held before.
            case 3:
                {
                    CoroutineBlock2 block = new CoroutineBlock2((ProgressTracker) argument, completion, (byte) 3);
                    block.input = value;
                    return block;
                }
            case 4:
                {
                    CoroutineBlock2 block = new CoroutineBlock2((ValueHolder) argument, completion, (byte) 4);
                    block.input = value;
                    return block;
                }
            case 6:
                return new CoroutineBlock2((IapDetailsPresenter) this.input, (IapItem) argument, completion, (byte) 6);
            case 7:
                return new CoroutineBlock2((BillingRepository) this.input, (BuyError) argument, completion, (byte) 7);
            case 9:
                {
                    CoroutineBlock2 block = new CoroutineBlock2((Action) argument, completion, (byte) 9);
                    block.input = value;
                    return block;
                }
            case 13:
                return new CoroutineBlock2((SimulationRunner) this.input, (MutableIntState) argument, completion, (byte) 13);
            case 16:
                {
                    CoroutineBlock2 block = new CoroutineBlock2((Set) argument, completion, (byte) 16);
                    block.input = value;
                    return block;
                }
            // Any kind without its own case lands here and always becomes kind 17. A new kind
            // therefore needs a case in this switch, or it will run the bucket body.
            default:
                return new CoroutineBlock2((BucketHolder) this.input, (List) argument, completion, (byte) 17);
        }
    }

    /**
     * Kinds 0, 7, 13 and the default run the body but return Unit whatever it produced. The others
     * return the body's own result: a Boolean for kinds 3, 4 and 16, and the action's value for
     * kind 9. Kind 4 casts the receiver to a ValueHolder and kind 16 to a ProductMap; every other
     * kind casts it to a CoroutineScope.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 4:
                return ((CoroutineBlock2) create((ValueHolder) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 6:
                return ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 7:
                {
                    ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                return ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                {
                    ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
            case 16:
                return ((CoroutineBlock2) create((ProductMap) receiver, (Continuation) completion)).invokeSuspend(unit);
            default:
                {
                    ((CoroutineBlock2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Each branch starts with throwOnFailure, so a failed resume result is rethrown before any
     * work. matched starts false and becomes the Boolean result for kinds 3, 4 and 16.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte kind = this.kind;
            boolean matched = false;
            Unit outcome = null;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (kind) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        SubscriberCheck subscriberCheck = (SubscriberCheck) this.input;
                        View view = subscriberCheck.view;
                        if (view != null) {
                            Object[] formatArgs = new Object[1];
                            Circuit circuit = (Circuit) argument;
                            // requireNonNull throws if the view has no context, before any dialog
                            // state is built.
                            ButtonDialog buttonDialog = new ButtonDialog(Objects.requireNonNull(view.getContext()));
                            ButtonDialog.title(buttonDialog, R.string.library_item_exist_title, null, 2);
                            Context context = buttonDialog.getContext();
                            // The circuit name fills the single format slot of the exists message.
                            formatArgs[0] = circuit.getName();
                            ButtonDialog.message(buttonDialog, null, context.getString(R.string.library_item_exist_message, formatArgs), 5);
                            ButtonDialog.positiveButton(buttonDialog, null, buttonDialog.getContext().getString(R.string.dialog_yes), new DialogResultCallback(view, circuit, (byte) 11), 1);
                            ButtonDialog.negativeButton(buttonDialog, null, buttonDialog.getContext().getString(R.string.dialog_cancel), null, 5);
                            ButtonDialog.display(buttonDialog);
                            DialogButtons.getButton(buttonDialog, 1).setTextColor(buttonDialog.getContext().getColor(R.color.colorApprove));
                            ButtonColors.apply(buttonDialog, R.color.colorError, DialogButtons.getButton(buttonDialog, 2));
                        }
                        // Runs whether or not a dialog was shown above.
                        SubscriberDismisser subscriberDismisser = subscriberCheck.view;
                        if (subscriberDismisser != null) {
                            subscriberDismisser.dismiss();
                        }
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope coroutineHost = (CoroutineScope) this.input;
                        ProgressTracker progressTracker = (ProgressTracker) argument;
                        // Takes the previous job out of the reference before launching, so the new
                        // block receives it and jobRef reads null during the launch.
                        JobHandle previousJob = (JobHandle) progressTracker.jobRef.getAndSet(null);
                        AtomicReference jobRef = progressTracker.jobRef;
                        LaunchedJob job = CoroutineLauncher.launch(coroutineHost, null, new TrackerJobBlock(previousJob, progressTracker, null, (byte) 3), 3);
                        // Tries to install the new job; success sets matched to true. If the swap
                        // fails and the slot now holds another value, it returns false without
                        // storing. If the slot reads null again, it retries. Example: another
                        // caller stored its job first, so the result is false.
                        while (true) {
                            if (jobRef.compareAndSet(null, job)) {
                                matched = true;
                            } else if (jobRef.get() == null) {
                                continue;
                            }
                            return matched;
                        }
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(result);
                        ValueHolder valueHolder = (ValueHolder) this.input;
                        // Example: input is a TaggedValue with level 2 and argument has level 3,
                        // giving true. With level 4 the result is false. An input that is not a
                        // TaggedValue is always false.
                        return valueHolder instanceof TaggedValue && valueHolder.level <= ((ValueHolder) argument).level ? true : matched;
                    }
                case 6:
                    {
                        ResultKt.throwOnFailure(result);
                        IapDetailsActivity iapDetailsActivity = ((IapDetailsPresenter) this.input).activity;
                        // Without an attached activity nothing is shown, and the body returns null
                        // rather than Unit.
                        if (iapDetailsActivity != null) {
                            iapDetailsActivity.showIapItem((IapItem) argument);
                            outcome = unit;
                        }
                        return outcome;
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        ArrayList listeners = ((BillingRepository) this.input).listeners;
                        BuyError buyError = (BuyError) argument;
                        // Listeners are called in list order, each with the same error object.
                        for (BillingListener listener : (ArrayList<BillingListener>) listeners) {
                            listener.onError(buyError);
                        }
                        return unit;
                    }
                case 9:
                    {
                        CoroutineScope coroutineHost = (CoroutineScope) this.input;
                        ResultKt.throwOnFailure(result);
                        ScopeContext scopeContext = coroutineHost.getCoroutineContext();
                        Action action = (Action) argument;
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            InterruptibleState threadState = new InterruptibleState();
                            // Hooks threadState onto the scope job's completion and keeps the
                            // returned handle in cancelHandle.
                            threadState.cancelHandle = JobHelpers.invokeOnCompletion(JobHelpers.getJob(scopeContext), true, threadState);
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long stateOffset = InterruptibleState.STATE_OFFSET;
                                // State 0 is swapped to 0, which only confirms it was still 0 at
                                // that moment; a failed swap rereads the state. States 2 and 3
                                // also go on to run the action. Any other value goes to
                                // invalidState.
                                int currentState = unsafe.getIntVolatile(threadState, stateOffset);
                                if (currentState != 0) {
                                    if (currentState != 2 && currentState != 3) {
                                        InterruptibleState.invalidState(currentState);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(threadState, stateOffset, currentState, 0)) {
                                    continue;
                                }
                                try {
                                    // clearInterrupt sits in finally, so it runs whether the
                                    // action returns or throws.
                                    return action.invoke();
                                } finally {
                                    threadState.clearInterrupt();
                                }
                            }
                        } catch (InterruptedException e) {
                            // An interrupt during the action surfaces as a CancellationException
                            // with the InterruptedException as its cause.
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(result);
                        SimulationHost simulationRunner = (SimulationRunner) this.input;
                        // Copies the holder's int into the Compose state only while the guard is
                        // not enabled; otherwise the state keeps its current value.
                        if (!simulationRunner.guard.isEnabled()) {
                            ((MutableIntState) argument).setIntValue(((MutableIntState) simulationRunner.holder.state).getIntValue());
                        }
                        return unit;
                    }
                case 16:
                    {
                        ResultKt.throwOnFailure(result);
                        Iterable keys = (Iterable) ((ProductMap) this.input).getProducts().keySet();
                        // Initial capacity comes from sizeOrDefault, with 10 as the fallback.
                        ArrayList productIds = new ArrayList<>(CollectionUtil.sizeOrDefault(keys, 10));
                        for (ProductEntry entry : (Iterable<ProductEntry>) keys) {
                            productIds.add(entry.productId);
                        }
                        Set set = (Set) argument;
                        // The result is true when at least one required id is missing from the
                        // product ids. Example: products a and b with required a and c gives true,
                        // because c is missing; required a alone gives false. The EMPTY sentinel
                        // gives true, while any other empty collection gives false.
                        if (set != EmptyValues.EMPTY) {
                            Iterable requiredIds = (Iterable) set;
                            if (!(requiredIds instanceof Collection) || !((Collection) requiredIds).isEmpty()) {
                                Iterator iterator = requiredIds.iterator();
                                // The loop continues while each id is present. Running out of ids
                                // returns false, and the first missing id leaves the loop and sets
                                // matched.
                                do {
                                    if (!iterator.hasNext()) {
                                        return matched;
                                    }
                                } while (productIds.contains((String) iterator.next()));
                                matched = true;
                            }
                        } else {
                            matched = true;
                        }
                        return matched;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        Bucket bucket = ((BucketHolder) this.input).bucket;
                        // Clearing first means the bucket ends up holding exactly the argument's
                        // elements, in list order.
                        bucket.clear();
                        bucket.addAll((List) argument);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable as is, so checked exceptions leave invokeSuspend
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves input null; create assigns the receiver to it right after construction.
     */
    public CoroutineBlock2(Object argument, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The cast to T is unchecked at runtime, so any Throwable is thrown unchanged. The
     * RuntimeException return type only lets callers write a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
