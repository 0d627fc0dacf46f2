package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** Painter icon for the Java slot lambdas (ComposeCallDispatcher): Java calls show(painter, description, modifier, tint, composer, changed, defaults). */
object IconWidget {
    @Composable
    @JvmStatic
    @JvmName("show")
    fun show(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier, tint: Color = LocalContentColor.current) {
        Icon(painter, contentDescription, modifier ?: Modifier, tint)
    }
}
