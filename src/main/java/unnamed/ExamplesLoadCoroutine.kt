@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Loads the examples list once and hands it to the view (ExamplesView; once MultiCaseCoroutine variant 23). */
class ExamplesLoadCoroutine(val picker: ExamplesLoader) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Components are loaded only when the list is empty.
    if (picker.examples.isEmpty()) {
      picker.examples = withContext(Dispatchers.IO) { picker.buildExamplesList() } as List<ExampleItem>
    }
    val view = picker.listener
    if (view != null) {
      view.submitExamples(picker.examples)
    }
  }
}
