/*
 * Immutable holder pairing a snapshot id with a log record.
 */
package unnamed;

public final class SnapshotPair {
   public final SnapshotId snapshotKey;
   public final LogRecord snapshotValue;

   public SnapshotPair(SnapshotId snapshotKey, LogRecord snapshotValue) {
      this.snapshotKey = snapshotKey;
      this.snapshotValue = snapshotValue;
   }
}
