/*
 * Saved view state that carries one Bundle after the parent's data; the parcel constructor reads
 * in the same order writeToParcel writes, parent first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends ViewSavedState2 {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new SavedStateCreator((byte) 4);
    public Bundle bundle;

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Without a given loader, this class's own loader reads the bundle.
        if (classLoader == null) {
            classLoader = BundleSavedState.class.getClassLoader();
        }
        bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeBundle(bundle);
    }

    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
