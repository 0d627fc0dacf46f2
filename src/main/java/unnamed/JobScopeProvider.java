/*
 * A coroutine scope that runs on the main dispatcher and is bound to the Job in the public job
 * field. Callers must assign job before asking for the context, or getCoroutineContext throws an
 * uninitialized-property error. It also holds a context, key and callback for the code that uses
 * it.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class JobScopeProvider implements CoroutineScope {
   public Job job;
   public final Context context;
   public final String key;
   public final WorkspaceFavorites callback;

   public JobScopeProvider(Context context, String key, WorkspaceFavorites callback) {
      key.getClass();
      this.context = context;
      this.key = key;
      this.callback = callback;
   }

   @Override
   public final CoroutineContext getCoroutineContext() {
      MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
      Job job = this.job;
      if (job != null) {
         dispatcher.getClass();
         return dispatcher.plus(job);
      } else {
         KotlinIntrinsics.throwUninitialized("job");
         throw null;
      }
   }
}
