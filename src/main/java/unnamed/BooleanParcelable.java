/*
 * Wraps one boolean so it can be written to a Parcel. The value goes out as a single int field,
 * written between a header that is opened before the field and closed after it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanParcelable extends AbstractParcelable {
   public static final Parcelable.Creator<BooleanParcelable> CREATOR = new BooleanParcelableCreator((byte)11);
   public final boolean value;

    public BooleanParcelable(boolean value) {
      this.value = value;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginHeader(parcel, 20293);
      // Field 1 is declared four bytes long, matching the single int written next: 1 for true, 0
      // for false.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.value ? 1 : 0);
      // finishHeader needs the value that beginHeader returned, so every field write must sit
      // between these two calls.
      ParcelWriter.finishHeader(parcel, header);
   }
}
