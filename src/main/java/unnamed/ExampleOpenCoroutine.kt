package unnamed

import android.app.Activity
import android.content.Intent
import com.calvadex.circuitsimulator.launcher.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Copies an example into the workspace and opens the copy in the editor (ExamplesView; once MultiCaseCoroutine variant 21). */
class ExampleOpenCoroutine(val picker: ExamplesLoader, val item: ExampleItem) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The copy made on IO (copyExample).
    val project = withContext(Dispatchers.IO) { picker.workspace.copyExample(item) }
    val view = picker.listener
    if (view != null) {
      // The editor opens only when the view's context is an Activity (as openWorkspaceFile).
      if (view.context is Activity) {
        (view.context as Activity).startActivityForResult(Intent(view.context, LauncherActivity::class.java).putExtra(LauncherActivity.EXTRA_PROJECT, project), 54786)
      }
    }
  }
}
