/*
 * Builds a flat list of bundled example circuits from the app's assets, and filters the held
 * examples by name for a listener. buildExamplesList reads each category folder under examples and
 * puts a NamedParcelable for the category ahead of that category's ExampleItem entries.
 * filterExamples works on the examples property. It reports its result through listener. The
 * coroutineContext getter reads job, so job must be assigned before filterExamples launches
 * anything.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Locale
import kotlin.coroutines.CoroutineContext

class ExamplesLoader(
    private val context: Context,
    private val circuitLoader: ExampleAccess,
    private val settingsStore: PreferenceStore
) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
    lateinit var job: Job

    @JvmField var listener: ExamplesView? = null
    /**
     * Read by filterExamples. buildExamplesList returns its result and does not store it here.
     */
    var examples: List<ExampleItem> = arrayListOf()
    @JvmField val loadedExamples: ArrayList<ExampleItem> = arrayListOf()

    /**
     * Returns a mixed list, e.g. folders a/x and a/y give [a, X, Y].
     */
    suspend fun buildExamplesList(): List<Any> {
        val list = arrayListOf<Any>()
        try {
            // A null listing of the root gives an empty list, and a null listing of a category
            // keeps the category item but adds no entries.
            val categories = context.assets.list("examples") ?: return list
            for (category in categories) {
                val categoryItem = NamedParcelable(category)
                list.add(categoryItem)

                val files = context.assets.list("examples/$category") ?: continue
                val categoryExamples = ArrayList<ExampleItem>(files.size)
                for (file in files) {
                    // Each example's status is whatever the loader returns for that example's
                    // asset path.
                    val fqn = circuitLoader.load("examples/$category/$file")
                    // The name capitalises the first character of the file name, e.g. led becomes
                    // Led.
                    categoryExamples += ExampleItem(
                        basePath = "file:///android_asset/examples/$category/$file",
                        circuitFile = "circuit",
                        miscFile = "misc",
                        scopesFile = "scopes",
                        thumbnailFile = "thumbnail",
                        name = file.substring(0, 1).uppercase(Locale.getDefault()) + file.substring(1),
                        status = fqn
                    )
                }
                list.addAll(categoryExamples)
            }
        } catch (e: IOException) {
            // Any IOException discards what was read so far and returns an empty list, not a
            // partial one.
            android.util.Log.e("ExamplesLoader", "Unable to build circuit examples list", e)
            return arrayListOf()
        }
        return list
    }

    fun filterExamples(query: String) {
        // An empty query sends the full list to the listener at once, on the calling thread.
        if (query.isEmpty()) {
            listener?.submitExamples(examples)
            return
        }

        // Filtering is case-insensitive and runs on IO, and the result goes back on Main. Nothing
        // is delivered if listener is null by then.
        launch(Dispatchers.IO) {
            val filtered = examples.filter { it.name.contains(query, ignoreCase = true) }
            withContext(Dispatchers.Main) { listener?.submitExamples(filtered) }
        }
    }
}
