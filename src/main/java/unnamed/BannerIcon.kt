package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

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
