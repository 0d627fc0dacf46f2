/*
 * Two-argument suspend block that, given a scope, hands two tasks to wf6.v. The first is a
 * LaunchTask built from the repository, config and settings, and the second is a
 * MultiCaseCoroutine built from the repository and callback. create copies the captured
 * dependencies into a new instance that holds the scope, and invoke runs that copy, so each call
 * gets its own state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

public final class PairLaunchCoroutine extends pu6 implements Function2 {
   public Object scope;
   public final DataRepository repository;
   public final ConfigProvider config;
   public final DispatchTask3 settings;
   public final ResultCallback callback;

   public PairLaunchCoroutine(DataRepository repository, ConfigProvider config, DispatchTask3 settings, ResultCallback callback, Continuation completion) {
      super(2, completion);
      this.repository = repository;
      this.config = config;
      this.settings = settings;
      this.callback = callback;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      PairLaunchCoroutine coroutine = new PairLaunchCoroutine(this.repository, this.config, this.settings, this.callback, completion);
      coroutine.scope = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((PairLaunchCoroutine)this.create((r31)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      r31 scope = (r31)this.scope;
      // The result of this first call is dropped; only the second call's result is returned.
      wf6.v(scope, null, new LaunchTask(this.repository, this.config, this.settings, null, (byte)2), 3);
      return wf6.v(scope, null, new MultiCaseCoroutine(this.repository, this.callback, null, (byte)6), 3);
   }
}
