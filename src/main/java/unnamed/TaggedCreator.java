/*
 * Recreates NamedParcelable instances from a Parcel by reading one string, and supplies typed
 * arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable creator by kind: 26 = NamedParcelable (its name only). */
public final class TaggedCreator implements Parcelable.Creator {
    public final byte kind;

    public TaggedCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Consumes one string from the parcel's current read position.
        return new NamedParcelable(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new NamedParcelable[size];
    }
}
