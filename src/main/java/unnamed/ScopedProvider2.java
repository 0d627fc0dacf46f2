/*
 * Caching Provider wrapper: the first get calls the delegate and stores the result in the volatile
 * instance, which starts at the UNINITIALIZED sentinel.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider2 implements Provider
{
  public static final java.lang.Object UNINITIALIZED;
  public volatile Provider delegate;
  public volatile java.lang.Object instance;

  static {
    UNINITIALIZED = new java.lang.Object();
  }

  public ScopedProvider2()
  {
    super();
    return;
  }
  
  public static Provider wrap(final Provider provider)
  {
    // An already wrapped provider is returned as is, avoiding a second cache layer.
    if (provider instanceof ScopedProvider2) {
      return provider;
    }
    ScopedProvider2 scopedProvider2 = new ScopedProvider2();
    scopedProvider2.instance = UNINITIALIZED;
    scopedProvider2.delegate = provider;
    return scopedProvider2;
  }
  
  // Double-checked locking: the delegate is called at most once
  @SuppressWarnings("unchecked")
  @Override
  public final java.lang.Object get()
  {
    Object obj = instance;
    if (obj == UNINITIALIZED) {
      synchronized (this) {
        obj = instance;
        if (obj == UNINITIALIZED) {
          obj = delegate.get();
          // The lock is re-entrant, so the delegate may have called get on this provider and
          // stored a result; a different one is rejected.
          Object obj1 = instance;
          if (obj1 != UNINITIALIZED && obj1 != obj) {
            throw new java.lang.IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj1 + " & " + obj + ". This is likely due to a circular dependency.");
          }
          instance = obj;
          // Drops the delegate once cached; later calls never reach it.
          delegate = null;
        }
      }
    }
    return obj;
  }
}
