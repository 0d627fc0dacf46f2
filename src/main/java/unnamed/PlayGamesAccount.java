/*
 * Account for the playgames.google.com host holding one non-null account name; copy returns a new
 * instance with the same name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a single string for the playgames.google.com provider.
 */
public final class PlayGamesAccount extends AccountBase {
    public static final Parcelable.Creator<PlayGamesAccount> CREATOR = new ParcelCreator((byte) 0);
    public final String accountName;

    public PlayGamesAccount(String accountName) {
        Preconditions2.checkNotNull(accountName);
        this.accountName = accountName;
    }

    @Override
    public final AccountBase copy() {
        return new PlayGamesAccount(this.accountName);
    }

    @Override
    public final String getHost() {
        return "playgames.google.com";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The name is written as field 1 between the begin and finish header calls. Finish takes
        // the start offset that begin returned.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, this.accountName, 1);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
