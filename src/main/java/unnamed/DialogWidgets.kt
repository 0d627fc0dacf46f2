package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties

// Java-callable forms of the Compose pieces the settings' account section, pickers and the language dropdown call,
// in the manner of ComposeWidgets.kt: value-class parameters reach Java as long/float through @JvmName.

/** ButtonDefaults.buttonColors; default mask bit i = parameter i. */
object ButtonWidgets {
    @JvmStatic
    @JvmName("colors")
    @Composable
    fun colors(
        containerColor: Color = Color.Unspecified, contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified, disabledContentColor: Color = Color.Unspecified
    ): ButtonColors = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

/** RoundedCornerShape with the same corner size (in dp) on all four corners. */
object CornerShapes {
    @JvmStatic
    @JvmName("rounded")
    fun rounded(size: Dp): Shape = RoundedCornerShape(size)
}

/** MenuDefaults.itemColors with the text colour set; the other colours are the theme's. */
object MenuWidgets {
    @JvmStatic
    @JvmName("itemColors")
    @Composable
    fun itemColors(textColor: Color): MenuItemColors = MenuDefaults.itemColors(textColor = textColor)
}

/**
 * material3 AlertDialog with no icon; default mask bit i = parameter i (2 modifier, 6 shape, 8 iconContentColor,
 * 11 properties).
 */
object AlertDialogWidget {
    @JvmStatic
    @JvmName("render")
    @Composable
    fun render(
        onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier? = Modifier,
        dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?,
        shape: Shape? = null, containerColor: Color, iconContentColor: Color = AlertDialogDefaults.iconContentColor,
        titleContentColor: Color, textContentColor: Color, properties: DialogProperties? = null
    ) {
        AlertDialog(
            onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, null, title, text,
            shape ?: AlertDialogDefaults.shape, containerColor, iconContentColor, titleContentColor, textContentColor,
            properties = properties ?: DialogProperties()
        )
    }
}
