package unnamed;

import com.calvadex.circuitsimulator.values.StandardValuesActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class JobScopeOwner implements CoroutineScope {
   public final Attribute2 scope;
   public Job job;
   public StandardValuesActivity activity;

   public JobScopeOwner(Attribute2 scope) {
      this.scope = scope;
   }

   /**
    * job must be assigned before the context is requested. Otherwise Preconditions3.throwUninitialized("job") is
    * called and nothing is returned.
    */
   @Override
   public final CoroutineContext getCoroutineContext() {
      Job job = this.job;
      if (job == null) {
         Preconditions3.throwUninitialized("job");
         throw null;
      }
      return Dispatchers.getMain().plus(job);
   }
}
