/*
 * Parcelable record of a named session with a version, count, timestamp and enabled flag. It is
 * written as numbered fields inside a single object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSessionInfo extends SafeParcelable {

	public static final Parcelable.Creator<ParcelableSessionInfo> CREATOR = new ParcelableCreator((byte)26);
	public final String name;
	public final boolean enabled;
	public final int version, count;
	public final long timestamp;

	public ParcelableSessionInfo(String name, long timestamp, int version, int count, boolean enabled) {

		this.version = version;
		this.name = name;
		this.timestamp = timestamp;
		this.count = count;
		this.enabled = enabled;
	}

	@Override
	public final void writeToParcel(Parcel p, int f) {

		// beginObject returns a position that finishObject needs to close the object, so every
		// field must be written between these two calls.
		int header = ParcelWriter.beginObject(p, 20293);
		// Each primitive field is preceded by a header giving its field id and its size in bytes:
		// 4 for an int or boolean, 8 for a long.
		ParcelWriter.writeFieldHeader(p, 1, 4);
		p.writeInt(version);
		ParcelWriter.writeString(p, name, 2);
		ParcelWriter.writeFieldHeader(p, 3, 8);
		p.writeLong(timestamp);
		ParcelWriter.writeFieldHeader(p, 4, 4);
		p.writeInt(count);
		ParcelWriter.writeFieldHeader(p, 5, 4);
		// The boolean is stored as the int 1 or 0.
		p.writeInt(enabled ? 1 : 0);
		ParcelWriter.finishObject(p, header);
	}
}
