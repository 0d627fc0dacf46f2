package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** Setting rows shared by the Compose screens. */
object SettingsControls {
    /**
     * A label over the current choice; tapping the choice opens the options (DropdownItems), [onSelect] gets the
     * picked index.
     */
    @JvmStatic
    @Composable
    fun DropdownSetting(current: String, options: List<String>, label: String, onSelect: (Int) -> Unit, modifier: Modifier) {
        val expanded = remember { mutableStateOf(false) }
        val items = remember(options) { ArrayList(options) }
        Column(modifier) {
            Text(label, style = MaterialTheme.typography.labelMedium)
            Box {
                Text(current, Modifier.clickable { expanded.value = true }, style = MaterialTheme.typography.bodyLarge)
                DropdownMenu(expanded.value, { expanded.value = false }) {
                    DropdownItems(items, { option: String -> onSelect(options.indexOf(option)) }, current, expanded)
                        .invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/** A dropdown item's text (DropdownItems). */
class AnnotatedText(private val text: String, kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = (@Composable { Text(text) } as (Composer, Int) -> Unit)(composer, changed)
}

/** A dropdown item's click (DropdownItems): closes the menu and hands the item to onSelect. */
class PropertyCallbackSet(
    private val onSelect: (String) -> Unit, private val item: String, private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        onSelect(item)
    }
}
