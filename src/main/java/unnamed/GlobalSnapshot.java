/*
 * Snapshot subtype in which C and u build nested snapshots: each wraps its observers in a block
 * and passes it through SnapshotLambda to SnapshotKt.b. c runs o while holding the SnapshotKt.c
 * lock, and m delegates to SnapshotKt.c(). w always throws IllegalStateException. k and l never
 * return normally, because throw null follows FlagUtils.J.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends SnapshotImpl {

   public GlobalSnapshot(long snapshotId, SnapshotIdSet idSet, Function1 firstObserver, Function1 secondObserver) {
      super(snapshotId, idSet, firstObserver, secondObserver);
   }

   @Override
   public final SnapshotImpl C(Function1 firstObserver, Function1 secondObserver) {
      NestedSnapshotBlock block = new NestedSnapshotBlock(firstObserver, secondObserver, (byte) 15);
      return (SnapshotImpl) (Snapshot) SnapshotKt.b(new SnapshotLambda(block, (byte) 6));
   }

   @Override
   public final void c() {
      synchronized (SnapshotKt.c) {
         o();
      }
   }

   @Override
   public final void k() {
      FlagUtils.J();
      throw null;
   }

   @Override
   public final void l() {
      FlagUtils.J();
      throw null;
   }

   @Override
   public final void m() {
      SnapshotKt.c();
   }

   @Override
   public final Snapshot u(Function1 observer) {
      MutableBlock block = new MutableBlock(observer, (byte) 8);
      return (MutableSnapshot) (Snapshot) SnapshotKt.b(new SnapshotLambda(block, (byte) 6));
   }

   @Override
   public final SnapshotHandle w() {
      throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
   }
}
