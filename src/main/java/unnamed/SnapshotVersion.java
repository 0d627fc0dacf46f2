/*
 * Wraps a Timestamp so snapshot versions can be ordered, compared and printed. Ordering and
 * equality both use timestamp.compare, so two versions are equal exactly when compareTo returns 0,
 * and hashing defers to the timestamp.
 */
package unnamed;

public final class SnapshotVersion implements Comparable {
   public static final SnapshotVersion ZERO;
   public final Timestamp timestamp;

   static {
      ZERO = new SnapshotVersion(new Timestamp(0, 0L));
   }

   public SnapshotVersion(Timestamp timestamp) {
      this.timestamp = timestamp;
   }

   public int compareSnapshot(SnapshotVersion other) {
      return this.timestamp.compare(other.timestamp);
   }

   @Override
   public int compareTo(Object other) {
      return this.compareSnapshot((SnapshotVersion)other);
   }

   @Override
   public boolean equals(Object other) {
      // The same instance is equal at once; otherwise only another SnapshotVersion whose timestamp
      // compares as 0 is equal.
      if (other != this) {
         if (other instanceof SnapshotVersion) {
            SnapshotVersion version = (SnapshotVersion)other;
            if (this.timestamp.compare(version.timestamp) == 0) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      return this.timestamp.hashCode();
   }

   @Override
   public String toString() {
      Timestamp current = this.timestamp;
      return "SnapshotVersion(seconds=" + current.seconds + ", nanos=" + current.nanos + ")";
   }
}
