/*
 * Serves as a base Parcelable for saved view state and carries the state of its parent. A null
 * parent read from a parcel is replaced by the shared EMPTY_STATE. Passing EMPTY_STATE to the
 * Parcelable constructor stores null, so the null and EMPTY_STATE forms map back and forth.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ViewSavedState2 implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Parcelable.Creator<ViewSavedState2> CREATOR = new SavedStateCreator((byte) 1);
    public final Parcelable superState;

    public ViewSavedState2() {
        this.superState = null;
    }

    public ViewSavedState2(Parcel parcel, ClassLoader classLoader) {
        Parcelable readParcelable = parcel.readParcelable(classLoader);
        if (readParcelable == null) {
            readParcelable = EMPTY_STATE;
        }
        this.superState = readParcelable;
    }

    public ViewSavedState2(Parcelable parcelable) {
        if (parcelable != null) {
            // A null argument is rejected through Preconditions.fail, so callers with no parent
            // state pass EMPTY_STATE instead.
            this.superState = parcelable == EMPTY_STATE ? null : parcelable;
            return;
        }
        Preconditions.fail("superState must not be null");
        throw null;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // superState may be null here; the reading constructor turns that null into EMPTY_STATE.
        parcel.writeParcelable(this.superState, i);
    }
}
