package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.calvadex.circuitsimulator.R
import com.calvadex.circuitsimulator.tutorials.storage.json.TutorialItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tutorial card's tap (TutorialItemComposable): the video link opens through the system; when nothing can open
 * it, the snackbar shows message.
 */
class TutorialItemClickCallback(
    private val analytics: Analytics,
    private val context: Context,
    private val scope: CoroutineScope,
    private val snackbar: SnackbarHostState,
    private val message: String
) : Callback {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as TutorialItem
        analytics.logEvent("open_tutorial_" + item.id)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            scope.launch { snackbar.showSnackbar(message) }
        }
        return Unit
    }
}

/**
 * One row of the tutorials list (TutorialItemComposable; the row's own body is not in these sources): the tutorial
 * card (TutorialCardContent) in a Card, with a margin above it and, on the last row, below it too.
 */
object TutorialItemRow {
    @JvmStatic
    @Composable
    fun render(item: TutorialItem, last: Boolean, onClick: Callback) {
        val margin = dimensionResource(R.dimen.padding_medium)
        Card(Modifier.padding(start = margin, top = margin, end = margin, bottom = if (last) margin else 0.dp)) {
            TutorialCardContent(onClick, item).invoke(currentComposer, 0)
        }
    }
}
