package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Java-callable forms of the Compose calls the promo banner (BannerComposablesKt) makes whose JVM names are mangled. */
object BannerForms {
    @JvmStatic
    @JvmName("size")
    fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

    @JvmStatic
    @JvmName("padding")
    fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

    @JvmStatic
    @JvmName("roundedCorners")
    fun roundedCorners(radius: Dp): Shape = RoundedCornerShape(radius)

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
}

/** The banner's two white line icons, drawn on a Canvas: the install button's chevron, or the close button's cross. */
class BannerIcon(private val chevron: Boolean) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val stroke = 2.dp.toPx()
        if (chevron) {
            drawLine(Color.White, Offset.Zero, Offset(size.width, size.height / 2), stroke)
            drawLine(Color.White, Offset(size.width, size.height / 2), Offset(0f, size.height), stroke)
        } else {
            drawLine(Color.White, Offset.Zero, Offset(size.width, size.height), stroke)
            drawLine(Color.White, Offset(size.width, 0f), Offset(0f, size.height), stroke)
        }
    }
}
