/*
 * Provider wrapper that caches the first value the wrapped provider returns and hands it back on
 * every later get, using double-checked locking. get treats UNINITIALIZED as no value yet.
 */
package unnamed;

import javax.inject.Provider;

public final class ScopedProvider implements Provider {
    public volatile Provider provider;
    public volatile Object cachedValue;

    public static final Object UNINITIALIZED = new Object();

    @Override
    public final Object get() {
        Object obj = cachedValue;
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                Object obj2 = cachedValue;
                if (obj2 == UNINITIALIZED) {
                    Object obj3 = provider.get();
                    Object current = cachedValue;
                    // The lock is reentrant, so a provider that calls back into get on this thread
                    // can store a value first. A differing second result is then rejected.
                    if (current != UNINITIALIZED && current != obj3) {
                        throw new IllegalStateException("" +
                                "Scoped provider was invoked recursively returning different results: " + current +
                                " & " + obj3 + ". This is likely due to a circular dependency.");
                    }
                    cachedValue = obj3;
                    // Dropping the provider releases it once the value is cached.
                    provider = null;
                    obj = obj3;
                } else {
                    obj = obj2;
                }
            }
        }
        return obj;
    }
}
