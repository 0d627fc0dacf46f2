/*
 * Runs as a Kotlin suspend lambda that hands an ExamplesLoader's loaded examples to the
 * ExamplesView listening on it. The coroutine machinery calls create to get a fresh instance bound
 * to a continuation, then invokeSuspend does all the work in one pass, with no suspension point.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Shows the loaded examples again (ExamplesView.loadExamples), moved out of BackgroundJob (kind 2). */
public final class LoadExamplesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object payload;

    public LoadExamplesCoroutine(Object payload, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadExamplesCoroutine((ExamplesLoader) this.payload, continuation, (byte) 2);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope host = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;
        ((LoadExamplesCoroutine) this.create(host, continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows any failure carried into this resumption before the view is touched.
        ResultKt.throwOnFailure(result);
        ExamplesLoader loader = (ExamplesLoader) this.payload;
        ExamplesView view = loader.listener;
        // With no listener attached, the call does nothing.
        if (view != null) {
            view.submitExamples(loader.loadedExamples);
        }

        return Unit.INSTANCE;
    }
}
