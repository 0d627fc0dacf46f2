/*
 * Applies a new maximum size to a size-bounded cache held by the clock holder. It sets the limit
 * and trims to it under a private lock, so other callers that synchronize on this lock see the two
 * steps as one.
 */
package unnamed;

public final class TimeSync {
   public final CacheHolder clock;
   public final CacheListener listener;
   public final Object lock;

    public TimeSync(CacheHolder clock, CacheListener listener) {
      this.clock = clock;
      this.listener = listener;
      this.lock = new Object();
   }

   public final void setTime(long maxSize) {
      synchronized (this.lock) {
         LruSizeCache cache = (LruSizeCache)this.clock.cache;
         cache.maxSize = maxSize;
         // trimToSize receives the value just stored, so the new limit is applied while the lock
         // is still held.
         cache.trimToSize(maxSize);
      }
   }
}
