/*
 * Holds one flag override as four final fields and writes them to a Parcel, with CREATOR as its
 * Parcelable creator. equals compares all four fields through Equality.equal. toString builds its
 * text with appendTo, which hands its middle part to overrideValue's own appendTo.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An alternative value to the default value of a flag.
 */
public final class FlagOverride extends AbstractParcelable {
    public static final Parcelable.Creator<FlagOverride> CREATOR =
            new FlagOverrideCreator((byte) 2);
    public final String flagName;
    public final String flagNamespace;
    public final OverrideValue overrideValue;
    public final boolean enabled;

    public FlagOverride(String flagName, String flagNamespace, OverrideValue overrideValue, boolean enabled) {
        this.flagName = flagName;
        this.flagNamespace = flagNamespace;
        this.overrideValue = overrideValue;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlagOverride)) {
            return false;
        }
        FlagOverride that = (FlagOverride) other;
        return Equality.equal(this.flagName, that.flagName)
                && Equality.equal(this.flagNamespace, that.flagNamespace)
                && Equality.equal(this.overrideValue, that.overrideValue)
                && enabled == that.enabled;
    }

    public final void appendTo(StringBuilder builder) {
        builder.append("FlagOverride(");
        builder.append(flagName);
        builder.append(", ");
        builder.append(flagNamespace);
        builder.append(", ");
        // overrideValue is called directly, so a null value throws here. A null name or namespace
        // does not throw, because StringBuilder appends it as "null".
        overrideValue.appendTo(builder);
        builder.append(", ");
        builder.append(enabled);
        builder.append(')');
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        appendTo(builder);
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 5 are written between beginObjectHeader and finishObjectHeader, which
        // takes back the offset returned here. The boolean has no helper, so its header, id 5 with
        // size 4, is written by hand before an int of 1 for true or 0 for false.
        int beginOffset = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, flagName, 2);
        ParcelWriter.writeString(dest, flagNamespace, 3);
        ParcelWriter.writeParcelable(dest, 4, overrideValue, flags);
        ParcelWriter.writeHeader(dest, 5, 4);
        dest.writeInt(enabled ? 1 : 0);
        ParcelWriter.finishObjectHeader(dest, beginOffset);
    }
}
