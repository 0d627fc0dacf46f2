package unnamed;

import com.calvadex.circuitsimulator.values.StandardValuesActivity;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class JobScopeOwner implements CoroutineScope {
   public final ModelAttribute scope;
   public Job job;
   public StandardValuesActivity activity;

   public JobScopeOwner(ModelAttribute scope) {
      this.scope = scope;
   }

   /**
    * job must be assigned before the context is requested. Otherwise KotlinIntrinsics.throwUninitialized("job") is
    * called and nothing is returned.
    */
   @Override
   public final CoroutineContext getCoroutineContext() {
      Job job = this.job;
      if (job == null) {
         KotlinIntrinsics.throwUninitialized("job");
         throw null;
      }
      return Dispatchers.getMain().plus(job);
   }
}
