package unnamed

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.calvadex.circuitsimulator.dump.json.misc.ComponentAdapter
import com.calvadex.circuitsimulator.dump.json.CircuitSetupJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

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

/** Whether an example opens (OK) or first needs the add-on [pack]. */
enum class ExampleStatus(@JvmField val pack: PackType?) {
    OK(null), JAVA_SCRIPT_PACK(PackType.JAVA_SCRIPT_PACK), SENSORS_PACK(PackType.SENSORS_PACK),
    TTL_7400_PACK(PackType.TTL_7400_PACK), CMOS_4000_PACK(PackType.CMOS_4000_PACK),
}

/**
 * Decides an example's status from its circuit in the assets: an example that holds a part of a pack
 * the user doesn't own (ReviewStore.packOf, the palette's tie; ApiClient.owns) is locked for that pack.
 */
class ExampleAccess(private val context: Context, private val api: ApiClient) {
    private val moshi = Moshi.Builder().add(ComponentAdapter()).add(KotlinJsonAdapterFactory()).build()

    /** [folder]: the example's asset folder, examples/<category>/<name>. */
    suspend fun load(folder: String): ExampleStatus {
        val circuit = context.assets.open("$folder/circuit").bufferedReader().use { it.readText() }
        for (json in moshi.adapter(CircuitSetupJson::class.java).fromJson(circuit)!!.components) {
            val pack = ReviewStore.packOf(CircuitModelFactory.produceModel(json).javaClass) ?: continue
            if (!api.owns(pack)) return ExampleStatus.values().first { it.pack == pack }
        }
        return ExampleStatus.OK
    }
}
