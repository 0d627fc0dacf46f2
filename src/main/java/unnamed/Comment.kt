/*
 * Carries one comment's id, author id, author name, text and creation time across Android Parcels.
 * writeToParcel writes four strings and then a long, and CREATOR reads them back in that same
 * order, so adding or reordering a field means changing both together.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

class Comment(
     var id: String = "",
     var authorId: String = "",
     var authorName: String = "",
     var content: String = "",
     var createdAt: Long = -1,
) : Parcelable {
     override fun describeContents() = 0

     override fun writeToParcel(dest: Parcel, flags: Int) {
          dest.writeString(id)
          dest.writeString(authorId)
          dest.writeString(authorName)
          dest.writeString(content)
          dest.writeLong(createdAt)
     }

     companion object {
          @JvmField
          val CREATOR = object : Parcelable.Creator<Comment> {

               override fun createFromParcel(source: Parcel): Comment {
                    // Arguments are read in the order they were written, and the non-null
                    // assertions hold because every string field is non-null when written.
                    return Comment(
                         source.readString()!!,
                         source.readString()!!,
                         source.readString()!!,
                         source.readString()!!,
                         source.readLong(),
                    )
               }

               override fun newArray(size: Int): Array<Comment?> {
                    return arrayOfNulls(size)
               }

          }
     }
}
