/*
 * Parcelable value holding an error type, message and request code. The constructor turns a raw
 * code into an ErrorType, so an unknown code fails right away. Equality and hashing use the same
 * three fields, so equal instances hash alike. toString builds a chain of name/value nodes, and
 * writeToParcel writes the fields into a length-patched parcel header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ErrorStatus extends SafeParcelableBase {
    public static final Parcelable.Creator<ErrorStatus> CREATOR = new IndexedCreator((byte) 26);

    public final ErrorType errorType;
    public final String errorMessage;
    public final int requestCode;

    public ErrorStatus(int errorCode, int requestCode, String errorMessage) {
        // An unknown code is rethrown as an unchecked IllegalArgumentException that wraps the
        // InvalidErrorTypeException.
        try {
            this.errorType = ErrorType.fromCode(errorCode);
        } catch (InvalidErrorTypeException e) {
            throw new IllegalArgumentException(e);
        }
        this.errorMessage = errorMessage;
        this.requestCode = requestCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ErrorStatus)) {
            return false;
        }
        ErrorStatus errorStatus = (ErrorStatus) obj;
        return ColorUtils2.equal(this.errorType, errorStatus.errorType) && ColorUtils2.equal(this.errorMessage, errorStatus.errorMessage) && ColorUtils2.equal(Integer.valueOf(this.requestCode), Integer.valueOf(errorStatus.requestCode));
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.errorType, this.errorMessage, Integer.valueOf(this.requestCode)});
    }

    @Override
    public final String toString() {
        // The error code is linked in as the first node by chaining it onto the current tail; the
        // message is appended only when it is non-null.
        ByteValueBase byteValueBase = new ByteValueBase(getClass().getSimpleName(), (byte) 18);
        String valueOf = String.valueOf(this.errorType.code);
        ByteValueShape byteValueShape = new ByteValueShape((byte) 16);
        ((ByteValueBase) byteValueBase.tail).tail = byteValueShape;
        byteValueBase.tail = byteValueShape;
        byteValueShape.value = valueOf;
        byteValueShape.name = "errorCode";
        String str = this.errorMessage;
        if (str != null) {
            byteValueBase.add(str, "errorMessage");
        }
        return byteValueBase.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The fields go out in id order 2, 3, 4, each int marked 4 bytes long; the start offset is
        // kept so finishHeader can patch in the total length.
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        byte b = this.errorType.code;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(b);
        ParcelWriter.writeString(parcel, this.errorMessage, 3);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.requestCode);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
