package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/** Setting rows shared by the Compose screens. */
object SettingsControls {
    /** A label over the current choice; tapping the choice opens the options, [onSelect] gets the picked index. */
    @JvmStatic
    @Composable
    fun DropdownSetting(current: String, options: List<String>, label: String, onSelect: (Int) -> Unit, modifier: Modifier) {
        var expanded by remember { mutableStateOf(false) }
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Box {
                Text(current, Modifier.clickable { expanded = true }, style = MaterialTheme.typography.bodyLarge)
                DropdownMenu(expanded, { expanded = false }) {
                    options.forEachIndexed { index, option ->
                        DropdownMenuItem({ Text(option) }, { expanded = false; onSelect(index) })
                    }
                }
            }
        }
    }
}
