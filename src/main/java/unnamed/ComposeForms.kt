package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.ImageRequest

/**
 * Java-callable forms of the Compose and Coil calls whose JVM names are mangled (value-class parameters), for the
 * promo banner (BannerComposablesKt) and the tutorial card (TutorialCardContent).
 */
object ComposeForms {
    /** Color.Unspecified: an icon drawn with it keeps its own colours. */
    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    @JvmStatic
    @JvmName("size")
    fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha)

    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Color): SpanStyle = SpanStyle(color)

    /** Brush.linearGradient from the colour stops' colours (packed Color values) and offsets. */
    @JvmStatic
    @JvmName("linearGradient")
    fun linearGradient(colors: List<Long>, offsets: List<Float>, start: Offset, end: Offset): Brush =
        Brush.linearGradient(*Array(colors.size) { offsets[it] to Color(colors[it].toULong()) }, start = start, end = end)

    /** material3 Text for an AnnotatedString. */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(text: AnnotatedString, fontSize: TextUnit, fontWeight: FontWeight?, lineHeight: TextUnit) {
        Text(text, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight)
    }

    /** Coil's AsyncImage for a request, with no content description. */
    @JvmStatic
    @Composable
    fun asyncImage(request: ImageRequest, imageLoader: ImageLoader, modifier: Modifier, contentScale: ContentScale) {
        AsyncImage(request, null, imageLoader, modifier, contentScale = contentScale)
    }
}
