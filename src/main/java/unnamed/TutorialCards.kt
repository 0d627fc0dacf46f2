package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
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
) : (TutorialItem) -> Unit {
    override fun invoke(item: TutorialItem) {
        analytics.logEvent("open_tutorial_" + item.id)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            scope.launch { snackbar.showSnackbar(message) }
        }
    }
}

object TutorialCards {
    /** The bundled image of a tutorial id, -1 when it has none (the card then loads the item's thumbnail). */
    @JvmStatic
    fun imageRes(id: String): Int = when (id) {
        "shortcuts" -> R.drawable.tutorial_shortcuts
        "addons" -> R.drawable.misc_pack
        "export" -> R.drawable.tutorial_workspace
        "import" -> R.drawable.tutorial_import
        "themes" -> R.drawable.tutorial_themes
        "basic" -> R.drawable.tutorial_basic
        "share" -> R.drawable.tutorial_share
        "javascript" -> R.drawable.tutorial_java_script
        "component_properties" -> R.drawable.tutorial_properties
        "file_export" -> R.drawable.tutorial_file_export
        "oscilloscope" -> R.drawable.tutorial_oscilloscope
        else -> -1
    }

    /** One card (LambdaDispatcher case 1): the image with a play icon (tapping it opens the video), title, duration badge. */
    @JvmStatic
    @Composable
    fun TutorialCard(item: TutorialItem, onClick: (TutorialItem) -> Unit) {
        Column {
            Box(Modifier.clickable { onClick(item) }) {
                val res = imageRes(item.id)
                AsyncImage(
                    ImageRequest.Builder(LocalContext.current).data(if (res > 0) res else item.thumbnail).crossfade(200).build(),
                    null, Modifier.fillMaxWidth().height(dimensionResource(R.dimen.tutorial_image_height)), contentScale = ContentScale.Crop
                )
                Row(Modifier.matchParentSize(), Arrangement.Center, Alignment.CenterVertically) {
                    Icon(painterResource(R.drawable.ic_youtube), null, Modifier.size(dimensionResource(R.dimen.tutorial_play_size)), Color.Unspecified)
                }
            }
            Box(Modifier.fillMaxWidth()) {
                Row(Modifier.background(colorResource(R.color.card_label)).fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
                    Text(item.title, Modifier.padding(dimensionResource(R.dimen.padding_medium)), colorResource(R.color.colorAccent))
                }
                Row(
                    Modifier.align(Alignment.BottomEnd).background(colorResource(R.color.colorAccent))
                        .defaultMinSize(minWidth = dimensionResource(R.dimen.tutorial_duration_min_width)),
                    Arrangement.Center, Alignment.CenterVertically
                ) {
                    Text(item.duration, Modifier.padding(dimensionResource(R.dimen.padding_medium)), colorResource(R.color.colorPrimaryDark), fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
