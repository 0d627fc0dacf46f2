package unnamed;

import com.calvadex.circuitsimulator.values.StandardValuesActivity;

public final class JobScopeOwner implements CoroutineScope {
   public final Attribute2 scope;
   public Job job;
   public StandardValuesActivity activity;

   public JobScopeOwner(Attribute2 scope) {
      this.scope = scope;
   }

   /**
    * job must be assigned before the context is requested. Otherwise Preconditions3.F("job") is
    * called and nothing is returned.
    */
   @Override
   public final LogSink getCoroutineContext() {
      ContextElement dispatchers = DispatcherHolder.a;
      CoroutineDispatcher mainDispatcher = DispatcherHolder2.a;
      Job job = this.job;
      if (job == null) {
         Preconditions3.F("job");
         throw null;
      }
      return CoroutineContextUtils.b0(mainDispatcher, job);
   }
}
