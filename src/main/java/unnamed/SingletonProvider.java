/*
 * Lazily stores a single kn5 in a static AtomicReference, which may hold a ServiceGraphFactory
 * until the instance replaces it. getInstance returns a stored kn5 at once. Otherwise it builds
 * one from the application context, through the stored factory if there is one and through
 * DefaultProviderFactory if not, and installs it with compareAndSet.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SingletonProvider {
   public static final AtomicReference instance = new AtomicReference<>(null);

   public static final kn5 getInstance(Context context) {
      AtomicReference reference = instance;
      Object current = reference.get();
      kn5 existing;
      if (current instanceof kn5) {
         existing = (kn5)current;
      } else {
         existing = null;
      }

      if (existing != null) {
         return existing;
      } else {
         kn5 created = null;
         // the reference holds either the instance or a factory for it; swap in the instance atomically
         while(true) {
            current = reference.get();
            kn5 next;
            if (current instanceof kn5) {
               next = (kn5)current;
            } else {
               // created is built at most once per call and reused on retries; if another thread
               // wins the race, the next pass reads that thread's kn5, compareAndSet of that value
               // against itself succeeds, and ours is dropped.
               if (created == null) {
                  Context appContext = context.getApplicationContext();
                  ServiceGraphFactory factory;
                  if (current instanceof ServiceGraphFactory) {
                     factory = (ServiceGraphFactory)current;
                  } else {
                     factory = null;
                  }

                  if (factory != null) {
                     created = factory.createSdk(appContext);
                  } else {
                     created = DefaultProviderFactory.INSTANCE.create(appContext);
                  }
               }

               next = created;
            }

            do {
               if (reference.compareAndSet(current, next)) {
                  return next;
               }
            } while(reference.get() == current);
         }
      }
   }
}
