/*
 * Commits a nested snapshot's work into the snapshot it was created under. The constructor
 * registers with the parent through acquireNested. Either release or a successful tryExecute gives
 * that back through releaseNested, and the released flag lets only one of them do so. tryExecute
 * applies the recorded changes against the parent's current id and invalid set under the global
 * lock, then moves its modified set, previous ids and pinned handles into the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class ChainedTask extends WritableSnapshot {
    public final WritableSnapshot delegate;
    /**
     * Set once the parent's nested count has been given back; release and tryExecute both check
     * and set it.
     */
    public boolean released;

    public ChainedTask(long id, IdSet invalid, Callback readObserver, Callback writeObserver, WritableSnapshot parent) {
        super(id, invalid, readObserver, writeObserver);
        this.delegate = parent;
        parent.acquireNested();
    }

    @Override
    public final void release() {
        if (this.disposed) {
            return;
        }

        super.release();
        if (!this.released) {
            this.released = true;
            this.delegate.releaseNested();
        }
    }

    @Override
    public final ApplyResult tryExecute() {
        WritableSnapshot task = this.delegate;
        // A parent that is already applied or disposed can no longer take changes, so this fails
        // before applying anything.
        if (task.applied || task.disposed) {
            return new ApplyFailure(this);
        }

        long deadline = this.id;
        ModifiedSet changes = this.modifiedSet;
        // Merge candidates are computed before taking the lock, and only when changes were
        // recorded.
        HashMap merges = changes != null ? SnapshotGlobals.mergeCandidates(this.delegate.currentId(), this, this.delegate.getInvalid()) : null;

        Object lock = SnapshotGlobals.lock;
        synchronized(lock) {
            SnapshotGlobals.validateOpen(this);

            if (changes != null && changes.size != 0) {
                ApplyResult result = applyLocked(this.delegate.currentId(), changes, merges, this.delegate.getInvalid());
                if (!result.equals(ApplySuccess.INSTANCE)) {
                    return result;
                }

                ModifiedSet parentChanges = this.delegate.getModified();
                if (parentChanges != null) {
                    parentChanges.addAll(changes);
                } else {
                    // With no set of its own, the parent takes this set as is, and this snapshot
                    // drops its reference so the two do not share it.
                    this.delegate.setModified(changes);
                    this.modifiedSet = null;
                }
            } else {
                this.closeAndUnpin();
            }

            if (IdComparison.compare(this.delegate.currentId(), deadline) < 0) {
                this.delegate.advance();
            }

            SnapshotBase base = this.delegate;
            // The parent stops treating this snapshot's id and its previous ids as invalid, so
            // their writes become visible to it.
            base.setInvalid(base.getInvalid().clear(deadline).andNot(this.previousIds));

            this.delegate.recordPrevious(deadline);

            WritableSnapshot parent = this.delegate;
            int handle = this.pinHandle;
            this.pinHandle = -1;

            // A negative handle means nothing is pinned; otherwise it is appended to the parent's
            // handles.
            if (handle >= 0) {
                int[] handles = parent.pinnedHandles;
                handles = Arrays.copyOf(handles, handles.length + 1);
                handles[handles.length - 1] = handle;
                parent.pinnedHandles = handles;
            }

            WritableSnapshot target = this.delegate;
            IdSet ids = this.previousIds;

            synchronized(lock) {
                target.previousIds = target.previousIds.or(ids);
            }

            WritableSnapshot receiver = this.delegate;
            int[] ownHandles = this.pinnedHandles;

            if (ownHandles.length != 0) {
                int[] existing = receiver.pinnedHandles;
                // If the parent already has handles, they come first and this snapshot's follow,
                // e.g. [1,2] and [5] become [1,2,5]; otherwise the parent takes this array itself.
                if (existing.length != 0) {
                    int[] merged = Arrays.copyOf(existing, existing.length + ownHandles.length);
                    System.arraycopy(ownHandles, 0, merged, existing.length, ownHandles.length);
                    ownHandles = merged;
                }

                receiver.pinnedHandles = ownHandles;
            }
        }

        this.applied = true;
        if (!this.released) {
            this.released = true;
            this.delegate.releaseNested();
        }

        return ApplySuccess.INSTANCE;
    }
}
