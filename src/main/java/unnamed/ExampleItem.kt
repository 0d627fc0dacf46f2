package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * An example circuit in the assets, laid out as a saved project: basePath is
 * file:///android_asset/examples/<category>/<folder>, holding the circuit, misc and scopes files
 * and the thumbnail. NamedParcelable (a category header) extends it with blank fields.
 */
open class ExampleItem(
    val basePath: String,
    val circuitFile: String,
    val miscFile: String,
    val scopesFile: String,
    val thumbnailFile: String,
    open var name: String,
    @JvmField val status: ExampleStatus,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        for (s in arrayOf(basePath, circuitFile, miscFile, scopesFile, thumbnailFile, name, status.name)) parcel.writeString(s)
    }
}

/** Whether an example opens (OK) or first needs an add-on. */
enum class ExampleStatus { OK }

/**
 * Decides an example's status from its asset folder name. None of the shipped examples needs an
 * add-on, so all are OK.
 */
class ExampleAccess {
    fun load(file: String): ExampleStatus = ExampleStatus.OK
}
