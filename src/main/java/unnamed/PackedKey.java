/*
 * Represents an immutable key made of an int id and two shorts that can be sent through a Parcel.
 * equals and hashCode both use all three fields, so two keys with equal fields match in hash-based
 * collections. writeToParcel writes the fields as numbered int-sized entries inside one header
 * block, and CREATOR is a ParcelCreator built with selector byte 8.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PackedKey extends AbstractParcelable {
    public static final Parcelable.Creator<PackedKey> CREATOR = new ParcelCreator((byte) 8);
    public final int id;
    public final short first;
    public final short second;

    public PackedKey(int id, short first, short second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedKey)) {
            return false;
        }
        PackedKey that = (PackedKey) other;
        return id == that.id 
            && first == that.first 
            && second == that.second;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[] {
            Integer.valueOf(id),
            Short.valueOf(first),
            Short.valueOf(second),
        });
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position returned here must be passed to endHeader, and every field write has to
        // happen between the two calls.
        int pos = ParcelWriter.beginHeader(out, 20293);
        ParcelWriter.writeFieldHeader(out, 1, 4);
        out.writeInt(id);
        ParcelWriter.writeFieldHeader(out, 2, 4);
        // Each short is widened to an int and written as a 4-byte field, so first and second each
        // take as much space as id.
        out.writeInt(first);
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(second);
        ParcelWriter.endHeader(out, pos);
    }
}
