package unnamed;

import android.content.Context;

public final class JobScopeProvider implements CoroutineHost {
   public JobHandle job;
   public final Context context;
   public final String key;
   public final WorkspaceFavorites callback;

   public JobScopeProvider(Context context, String key, WorkspaceFavorites callback) {
      key.getClass();
      this.context = context;
      this.key = key;
      this.callback = callback;
   }

   /**
    * The scope joins the main dispatcher with job. job must be assigned before the first call or
    * this throws.
    */
   @Override
   public final LogSink getScope() {
      var background = DispatcherRegistry.background;
      UiDispatcher dispatcher = CacheResourceFactory.main;
      JobHandle job = this.job;
      if (job != null) {
         dispatcher.getClass();
         return ConfigWriter.combine(dispatcher, job);
      } else {
         Preconditions3.throwUninitialized("job");
         throw null;
      }
   }
}
