/*
 * Immutable set of five nullable session settings: an enabled flag, a sampling rate, a timeout, a
 * cache duration and a cache update time. One constructor takes a bit mask of supplied fields and
 * fails unless all five are set; the other stores its values directly. Equality, hashing and
 * toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigs {
   public static final qb6 Companion = new qb6();
   public final Boolean sessionsEnabled;
   public final Double sessionSamplingRate;
   public final Integer sessionTimeoutSeconds;
   public final Integer cacheDurationSeconds;
   public final Long cacheUpdatedTimeSeconds;

   // All five fields must be flagged as present in seenMask
   public SessionConfigs(int seenMask, Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
      // 31 is binary 11111, one bit per field. A mask of 15 leaves the fifth bit clear, so 15 & 31
      // is 15 and construction fails. A mask of 63 passes, because bits above the fifth are masked
      // off.
      if (31 != (seenMask & 31)) {
         oi3.E0(seenMask, 31, pb6.a.d());
         // oi3.E0 gets the mask, the required bits and pb6.a.d(). The throw null means the
         // constructor cannot finish on this path even if E0 returns.
         throw null;
      } else {
         this.sessionsEnabled = sessionsEnabled;
         this.sessionSamplingRate = sessionSamplingRate;
         this.sessionTimeoutSeconds = sessionTimeoutSeconds;
         this.cacheDurationSeconds = cacheDurationSeconds;
         this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
      }
   }

   /**
    * No mask check here; any field may be null.
    */
   public SessionConfigs(Boolean sessionsEnabled, Double sessionSamplingRate, Integer sessionTimeoutSeconds, Integer cacheDurationSeconds, Long cacheUpdatedTimeSeconds) {
      super();
      this.sessionsEnabled = sessionsEnabled;
      this.sessionSamplingRate = sessionSamplingRate;
      this.sessionTimeoutSeconds = sessionTimeoutSeconds;
      this.cacheDurationSeconds = cacheDurationSeconds;
      this.cacheUpdatedTimeSeconds = cacheUpdatedTimeSeconds;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof SessionConfigs)) {
         return false;
      } else {
         SessionConfigs other = (SessionConfigs)obj;
         // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. So a NaN
         // sampling rate matches NaN, while 0.0 and -0.0 differ.
         if (!Intrinsics.areEqual(this.sessionsEnabled, other.sessionsEnabled)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionSamplingRate, other.sessionSamplingRate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sessionTimeoutSeconds, other.sessionTimeoutSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheDurationSeconds, other.cacheDurationSeconds)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cacheUpdatedTimeSeconds, other.cacheUpdatedTimeSeconds)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      Boolean enabled = this.sessionsEnabled;
      // Null fields count as 0, and each step multiplies by 31, so an instance with all fields
      // null hashes to 0.
      int result = (enabled == null ? 0 : enabled.hashCode()) * 31;
      Double samplingRate = this.sessionSamplingRate;
      result = (result + (samplingRate == null ? 0 : samplingRate.hashCode())) * 31;
      Integer timeout = this.sessionTimeoutSeconds;
      result = (result + (timeout == null ? 0 : timeout.hashCode())) * 31;
      Integer cacheDuration = this.cacheDurationSeconds;
      result = (result + (cacheDuration == null ? 0 : cacheDuration.hashCode())) * 31;
      Long cacheUpdated = this.cacheUpdatedTimeSeconds;
      return result + (cacheUpdated != null ? cacheUpdated.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "SessionConfigs(sessionsEnabled=" + this.sessionsEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate
            + ", sessionTimeoutSeconds=" + this.sessionTimeoutSeconds + ", cacheDurationSeconds=" + this.cacheDurationSeconds
            + ", cacheUpdatedTimeSeconds=" + this.cacheUpdatedTimeSeconds + ")";
   }
}
