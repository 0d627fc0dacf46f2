/*
 * Parcelable wrapper for one PendingIntent, written as a header-framed object whose only field has
 * id 1. The shared creator built with kind 8 is what rebuilds it.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingIntentParcelable extends AbstractParcelable {

    public static final Parcelable.Creator<PendingIntentParcelable> CREATOR = new ParcelableCreator((byte) 8);
    public final PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        // The caller's flags are passed through, so the PendingIntent is written under the same
        // parcel flags.
        ParcelWriter.writeParcelable(dest, 1, pendingIntent, flags);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    public PendingIntentParcelable(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
