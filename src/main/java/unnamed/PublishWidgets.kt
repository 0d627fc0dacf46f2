package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import coil3.compose.AsyncImage
import com.calvadex.circuitsimulator.R
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import kotlin.coroutines.Continuation

// The Compose pieces the publish screen's Java code (PublishContent, SignInContent, SendCircuitLambda) calls, in the
// (parameters, Composer, changed[, default mask]) form, and its lambdas whose bodies these sources lack.

/** material3 Card's colours and elevation with the one value each the fields set (its shape: CornerShapes.rounded). */
object CardWidgets {
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

    @JvmStatic
    @JvmName("elevation")
    @Composable
    fun elevation(defaultElevation: Dp): CardElevation = CardDefaults.cardElevation(defaultElevation = defaultElevation)
}

/** The bottom bar's button: icon and label, full width. */
object StringResources {
    @JvmStatic
    @Composable
    fun actionButton(label: String, icon: Painter, enabled: Boolean, onClick: () -> Any?) {
        Button({ onClick() }, Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.padding_medium)), enabled) {
            Icon(icon, null, Modifier.padding(end = dimensionResource(R.dimen.margin_medium)))
            Text(label)
        }
    }
}

/** The publish form's language row and its dialogs. */
object PublishDialogs {
    /** The circuit's language (a code) by its own name; a tap calls onClick, none while it is null. */
    @JvmStatic
    @Composable
    fun languageRow(language: String, onClick: (() -> Any?)? = null) {
        val locale = Locale(language)
        val padding = dimensionResource(R.dimen.padding_medium)
        Text(
            locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) },
            Modifier.fillMaxWidth().clickable(onClick != null) { onClick?.invoke() }.padding(padding),
            colorResource(R.color.colorAccent)
        )
    }

    /** The languages to pick from, in the settings' language list (LocaleListContent). */
    @JvmStatic
    @Composable
    fun languageDialog(selected: Locale, locales: List<Locale>, onDismiss: () -> Any?, onSelect: (Locale) -> Unit) {
        Dialog({ onDismiss() }) {
            LocaleListContent(locales, selected, { locale: Locale -> onSelect(locale) }, 0).invoke(currentComposer, 0)
        }
    }

    /** A yes/no question; null button texts are Yes and No. */
    @JvmStatic
    @Composable
    fun confirmDialog(onDismiss: () -> Any?, onConfirm: () -> Any?, title: String, text: String, confirmText: String?, dismissText: String?) {
        AlertDialog({ onDismiss() },
            confirmButton = { TextButton({ onConfirm() }) { Text(confirmText ?: stringResource(R.string.dialog_yes)) } },
            dismissButton = { TextButton({ onDismiss() }) { Text(dismissText ?: stringResource(R.string.dialog_no)) } },
            title = { Text(title) }, text = { Text(text) })
    }
}

/** A publish field's content (the card's): the text with its limit under it, in red past the limit; kind 1 the name (one line), 0 the description. */
class LimitFieldContent(
    private val status: InputCheckResult, private val text: String, private val onValueChange: Function1<String, Any?>,
    private val enabled: Boolean, private val supportingText: String, private val kind: Byte
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composable {
        TextField(
            text, { onValueChange(it) }, Modifier.fillMaxWidth(), enabled, singleLine = kind.toInt() == 1,
            minLines = if (kind.toInt() == 1) 1 else 4, isError = status != InputCheckResult.OK,
            supportingText = { Text(supportingText) }
        )
    }(composer, changed)
}

/** The header's picture: the image at the url, cropped to the header. */
class HeaderImageContent(private val imageUrl: State<String>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) = composable {
        AsyncImage(imageUrl.value, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }(composer, changed)
}

/** The publish screen's top: the circuit's picture, its name with the close button (not while sending), progress while sending, its stats. */
@OptIn(ExperimentalMaterial3Api::class)
class PublishTopBar(
    private val circuitName: State<String>, private val onDismiss: () -> Any?, private val sending: State<Boolean>,
    private val state: LibraryHeaderData
) : (Composer, Int) -> Unit by composable({
    Column {
        PublishContent.LibraryHeaderImage(state, currentComposer, 0)
        TopAppBar(
            { Text(circuitName.value, maxLines = 1, overflow = TextOverflow.Ellipsis) },
            navigationIcon = {
                IconButton({ onDismiss() }, enabled = !sending.value) { Icon(Icons.Rounded.Close, stringResource(R.string.dialog_cancel)) }
            }
        )
        if (sending.value) LinearProgressIndicator(Modifier.fillMaxWidth())
        PublishContent.LibraryHeaderStats(state, currentComposer, 0)
    }
})

/** The scaffold's snackbar host. */
class SnackbarContent(private val host: SnackbarHostState) : (Composer, Int) -> Unit by composable({
    SnackbarHost(host)
})

/** A shown publish result: the snackbar tells it; a circuit sent closes the screen, any other message clears. */
class SendMessageEffect(
    private val messageId: Int, private val onDismiss: () -> Any?, private val state: LibraryHeaderData,
    private val host: SnackbarHostState, private val text: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showSnackbar(text)
        if (messageId == R.string.send_circuit_success || messageId == R.string.send_circuit_success_pending) onDismiss() else state.clearMessage()
    }
}
