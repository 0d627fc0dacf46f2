package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The library list's page tabs: one per shown ListType (hidden ones left out); a tap hands its type to onSelect. */
object ListTypeSelector {
    @JvmStatic
    @Composable
    fun render(selected: ListType, onSelect: (ListType) -> Unit, modifier: Modifier?) {
        val types = ListType.ENTRIES.filter { !it.hidden }
        TabRow(selectedTabIndex = types.indexOf(selected).coerceAtLeast(0), modifier = modifier ?: Modifier) {
            for (type in types) {
                Tab(selected = type == selected, onClick = { onSelect(type) }, text = {
                    Text(type.name.lowercase().replaceFirstChar { it.uppercase() })
                })
            }
        }
    }
}
