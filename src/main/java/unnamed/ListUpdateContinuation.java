/*
 * A coroutine body that hands a fixed list to the presenter's view. It is used by two callers,
 * told apart by kind. create makes a fresh copy for each start, invoke runs that copy, and
 * invokeSuspend calls submitList if a view is attached at that moment. The two kinds differ only
 * in their result: kind 0 yields null when no view is attached, and any other kind always yields
 * Unit.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only 0 is treated specially; every other value behaves as 1.
     */
    public final byte kind;
    public final CircuitLibraryPresenter presenter;
    public final List list;

    public ListUpdateContinuation(CircuitLibraryPresenter circuitLibraryPresenter, List list, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.presenter = circuitLibraryPresenter;
        this.list = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        byte kind = this.kind;
        List list = this.list;
        CircuitLibraryPresenter owner = this.presenter;
        // Any kind other than 0 is copied as kind 1, which keeps the same behaviour because the
        // non-zero branches act alike.
        switch (kind) {
            case 0:
                return new ListUpdateContinuation(owner, list, completion, (byte) 0);
            default:
                return new ListUpdateContinuation(owner, list, completion, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Kind 0 returns whatever invokeSuspend returned, so the caller can receive null;
                // the default branch drops that result and returns Unit.
                return ((ListUpdateContinuation) create(scope, completion)).invokeSuspend(unit);
            default:
                ((ListUpdateContinuation) create(scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        List list = this.list;
        CircuitLibraryPresenter owner = this.presenter;
        switch (kind) {
            case 0:
                // Rethrows the exception if the coroutine was resumed with a failed result, before
                // the view is touched.
                ResultKt.throwOnFailure(obj);
                // The view is read when the body runs, not when the body is created, so a view
                // detached in between is skipped.
                CircuitLibraryView circuitLibraryView = owner.view;
                if (circuitLibraryView != null) {
                    circuitLibraryView.submitList(list);
                } else {
                    unit = null;
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                CircuitLibraryView circuitLibraryView2 = owner.view;
                if (circuitLibraryView2 != null) {
                    circuitLibraryView2.submitList(list);
                }
                return unit;
        }
    }
}
