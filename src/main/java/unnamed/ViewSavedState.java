/*
 * Saved view state that adds a start point, an item list, a progress value and an expanded flag to
 * the base state. The parcel constructor must read these in exactly the order writeToParcel writes
 * them, after the superclass part. The flag travels as a one-element boolean array, and
 * readBooleanArray needs a matching length. CREATOR is supplied by SavedStateCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public final class ViewSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ViewSavedState> CREATOR = new SavedStateCreator((byte) 7);

    public float startX;
    public float startY;
    public ArrayList items;
    public float progress;
    public boolean expanded;

    public ViewSavedState(Parcel parcel) {
        super(parcel);
        this.startX = parcel.readFloat();
        this.startY = parcel.readFloat();
        this.items = parcel.readArrayList(ViewSavedState.class.getClassLoader());
        this.progress = parcel.readFloat();
        final boolean[] expanded = new boolean[1];
        parcel.readBooleanArray(expanded);
        this.expanded = expanded[0];
    }

    /**
     * Fields keep Java defaults (0, null, false) until they are set.
     */
    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeFloat(this.startX);
        parcel.writeFloat(this.startY);
        parcel.writeList(this.items);
        parcel.writeFloat(this.progress);
        parcel.writeBooleanArray(new boolean[]{this.expanded});
    }
}
