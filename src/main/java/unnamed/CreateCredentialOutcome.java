/*
 * Parcelable result of a credential creation request that holds a pending intent, a response, or
 * both, and writes them to a parcel as numbered fields.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class CreateCredentialOutcome extends AbstractParcelable {
    public static final Parcelable.Creator<CreateCredentialOutcome> CREATOR =
            new TaggedParcelableCreator((byte) 15);
    public final PendingIntent pendingIntent;
    public final CredentialCreationResponse credentialResponse;

    public CreateCredentialOutcome(PendingIntent pendingIntent, CredentialCreationResponse createCredentialResponse) {
        this.pendingIntent = pendingIntent;
        this.credentialResponse = createCredentialResponse;
        // At least one of the two must be present; construction fails when both are null.
        if (pendingIntent == null && createCredentialResponse == null) {
            EmptyShapeGuard.fail(
                    "pendingIntent or createCredentialResponse must be specified.");
            throw null;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // Fields 1 and 2 are written between the header and finishObjectHeader, which needs the
        // start position returned here to close the object.
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.pendingIntent, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.credentialResponse, flags);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
