/*
 * Extends View saved state with one checked flag, written as a single byte (1 or 0) after the
 * superclass data. The Parcel constructor reads it back in the same order; the Parcelable
 * constructor leaves it false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SpeakerSavedState extends View.BaseSavedState {
	public static final Parcelable.Creator<SpeakerSavedState> CREATOR;
	public boolean checked;
	
	public SpeakerSavedState(Parcel parcel) {
		super(parcel);
		checked = parcel.readByte() != 0;
	}
	
	public SpeakerSavedState(Parcelable parcelable) {
		super(parcelable);
	}
	
	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeByte((byte)(checked ? 1 : 0));
	}
	
	static {
		CREATOR = new StateCreator((byte)3);
	}

}
