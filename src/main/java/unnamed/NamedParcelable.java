/*
 * An ExampleItem whose only own state is a mutable name; it is parcelled as that single string and
 * created through a TaggedCreator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NamedParcelable extends ExampleItem {
    public static final Parcelable.Creator<NamedParcelable> CREATOR = new TaggedCreator((byte) 26);
    public String name;

    public NamedParcelable(String str) {
        super("", "", "", "", "", "", ExampleStatus.OK);
        // Calling getClass on the argument throws NullPointerException for null, so name is never
        // null; setName uses the same check.
        str.getClass();
        this.name = str;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setName(String str) {
        str.getClass();
        this.name = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Only name is written; the values passed to the parent constructor are not parcelled.
        parcel.getClass();
        parcel.writeString(this.name);
    }
}
