/*
 * Keeps an int in snapshot-managed state as a chain of IntStateRecord versions. Reads resolve the
 * record visible to the current snapshot. Writes obtain a writable record under the snapshot lock
 * and then notify the snapshot of the write. The value is also exposed as a boxed Object for
 * generic property access and parcelled as a single int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObject implements Parcelable, SnapshotStateObject, MutableProperty, StateValue
{
    public static final Creator<MutableIntState> CREATOR;
    public IntStateRecord state;
    
    /**
     * The first record carries the current snapshot's id. Outside the global snapshot, a second
     * record holding the same value with id 1 is chained behind it.
     */
    public MutableIntState(final int value) {
        super();
        final Snapshot current = Snapshots.getCurrent();
        final IntStateRecord state = new IntStateRecord(value, current.getId());
        if (!(current instanceof GlobalSnapshot)) {
            state.next = new IntStateRecord(value, 1L);
        }
        this.state = state;
    }
    
    @Override
    public final TimedValue getFirstStateRecord() {
        return this.state;
    }
    
    @Override
    public final EqualityChecker getMutationPolicy() {
        return SnapshotPolicies.STRUCTURAL_EQUALITY;
    }
    
    @Override
    public final TimedValue mergeRecords(final TimedValue timedValue, final TimedValue timedValue2, final TimedValue timedValue3) {
        // Merges only when both sides hold the same int, returning that record. Otherwise it
        // returns null and no merged record is produced.
        if (((IntStateRecord) timedValue2).value == ((IntStateRecord) timedValue3).value) {
            return timedValue2;
        }
        return null;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void setFirstStateRecord(final TimedValue next) {
        this.state = (IntStateRecord)next;
    }
    
    @Override
    public final Object getValue() {
        return this.getIntValue();
    }
    
    public final int getIntValue() {
        return ((IntStateRecord) Snapshots.readable(this.state, this)).value;
    }
    
    @Override
    public final void setValue(final Object o) {
        // Accepts any Number and truncates it through intValue, so 2.9 stores 2. A non-Number
        // throws ClassCastException.
        this.setIntValue(((Number)o).intValue());
    }
    
    public final void setIntValue(final int n) {
        // When the visible value already equals n, no writable record is taken and no write is
        // notified.
        final IntStateRecord intStateRecord = (IntStateRecord) Snapshots.readableRecord(this.state);
        if (intStateRecord.value != n) {
            final IntStateRecord state = this.state;
            final Snapshot current;
            // The snapshot is fetched inside the lock, so the record is written for the same
            // snapshot that is notified afterwards.
            synchronized (Snapshots.lock) {
                current = Snapshots.getCurrent();
                ((IntStateRecord) Snapshots.writableRecord(state, this, current, intStateRecord)).value = n;
            }
            Snapshots.notifyWrite(current, this);
        }
    }
    
    @Override
    public final String toString() {
        return ValueUtils.appendIntPair("MutableIntState(value=", ((IntStateRecord) Snapshots.readableRecord(this.state)).value, this.hashCode(), ")@");
    }
    
    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // Parcels only the int read through the current snapshot.
        parcel.writeInt(this.getIntValue());
    }
    
    static {
        CREATOR = new ParcelableCreator((byte)6);
    }
}
