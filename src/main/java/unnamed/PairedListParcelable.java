/*
 * A Parcelable holding two lists, with null arguments replaced by empty lists. writeToParcel
 * writes the lists as fields 1 and 2 between c0, which returns a start position, and g0, which is
 * given that position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PairedListParcelable extends AbstractParcelable {
    public static final Parcelable.Creator<PairedListParcelable> CREATOR = new ParcelCreator((byte) 9);
    public final ArrayList numbers;
    public final ArrayList names;

    public PairedListParcelable(ArrayList arrayList, ArrayList arrayList2) {
        if (arrayList == null) {
            arrayList = new ArrayList();
        }
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
        }
        this.numbers = arrayList;
        this.names = arrayList2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.c0(parcel, 20293);
        ParcelWriter.X(parcel, 1, this.numbers);
        ParcelWriter.X(parcel, 2, this.names);
        ParcelWriter.g0(parcel, start);
    }
}
