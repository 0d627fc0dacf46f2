package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The foundation modifiers whose JVM names are mangled (Dp/Color parameters), for the Java lambdas (LambdaDispatcher). */
object LayoutModifiers {
    @JvmStatic
    @JvmName("height")
    fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    @JvmName("size")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    /** Default mask bit 0 = minWidth, bit 1 = minHeight (a defaulted side is unspecified). */
    @JvmStatic
    @JvmName("defaultMinSize")
    fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp, defaults: Int): Modifier = modifier.defaultMinSize(
        if ((defaults and 1) != 0) Dp.Unspecified else minWidth, if ((defaults and 2) != 0) Dp.Unspecified else minHeight
    )

    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /** Modifier.clickable; default mask bit 0 = enabled, bit 1 = onClickLabel. onClick's result is not used. */
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
        modifier.clickable((defaults and 1) != 0 || enabled, if ((defaults and 2) != 0) null else onClickLabel) { onClick() }
}
