@file:JvmName("SwitchWidget")

package unnamed

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// Top-level, as material3's Switch: the callers' changed bits count from the first parameter (an object member's
// would count its receiver first).

/** material3 Switch. */
@Composable
@JvmName("render")
fun settingsSwitch(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier, enabled: Boolean, colors: SwitchColors) {
    Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors)
}

/** SwitchDefaults.colors with the five colours the settings rows set, in SwitchDefaults' order. */
@JvmName("colors")
@Composable
fun settingsSwitchColors(
    checkedThumbColor: Color, checkedTrackColor: Color, uncheckedThumbColor: Color, uncheckedTrackColor: Color,
    uncheckedBorderColor: Color
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = checkedThumbColor, checkedTrackColor = checkedTrackColor,
    uncheckedThumbColor = uncheckedThumbColor, uncheckedTrackColor = uncheckedTrackColor,
    uncheckedBorderColor = uncheckedBorderColor
)
