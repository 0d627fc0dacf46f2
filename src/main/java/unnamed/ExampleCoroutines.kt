package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.java.KoinJavaComponent

/**
 * The workspace the examples are copied into (a Koin WorkspaceViewModel: copying needs only its
 * context and files; it has no attached page).
 */
val ExamplesLoader.workspace: WorkspaceViewModel
    get() = KoinJavaComponent.get(WorkspaceViewModel::class.java)

/** An example kept in the loaded list but not shown (ExamplesView.submitExamples leaves it out). */
class ExcludedExampleItem(
    basePath: String, circuitFile: String, miscFile: String, scopesFile: String, thumbnailFile: String,
    name: String, status: ExampleStatus
) : ExampleItem(basePath, circuitFile, miscFile, scopesFile, thumbnailFile, name, status)

/** The examples page's copy button: copies [item] into the workspace (ExamplesView.onCopyClicked, on IO). */
class CopyExampleCoroutine(val loader: ExamplesLoader, val item: ExampleItem, completion: Continuation<*>?, val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        loader.workspace.copyExample(item)
    }
}
