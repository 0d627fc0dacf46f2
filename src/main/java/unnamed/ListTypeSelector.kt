package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The library list's type tabs (CircuitLibraryView.ComposeContent): a tab row of ListTypeTabs; a tap hands its type to onSelect. */
object ListTypeSelector {
    @JvmStatic
    @Composable
    fun render(selected: ListType, onSelect: (ListType) -> Unit, modifier: Modifier?) {
        val index = ListType.ENTRIES.filter { !it.hidden }.indexOf(selected).coerceAtLeast(0)
        TabRow(selectedTabIndex = index, modifier = modifier ?: Modifier) {
            ListTypeTabs(selected, onSelect).invoke(currentComposer, 0)
        }
    }
}

/** One list type's tab (ListTypeTabs, ActionInvoker mode 2): its name under the type's icon (TabIcon kind 3, a check while selected). */
object ListItems {
    @JvmStatic
    @Composable
    fun renderItem(type: ListType, selected: Boolean, onClick: () -> Any?) {
        Tab(selected, { onClick() }, text = { Text(type.name.lowercase().replaceFirstChar { it.uppercase() }) },
            icon = { TabIcon(selected, type).invoke(currentComposer, 0) })
    }
}
