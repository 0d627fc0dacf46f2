/*
 * Wraps Compose material3's Scaffold so Java or other callers may pass null for the modifier, the
 * four slots or the insets. Each null falls back to an empty slot, a plain Modifier or
 * ScaffoldDefaults.contentWindowInsets. The colors and the FAB position pass through as given, and
 * contentColor defaults to contentColorFor of the chosen container color.
 */
@file:JvmName("ScaffoldWidget")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** material3 Scaffold, top-level as Scaffold itself, so changed and default mask bit i = parameter i. */
@JvmName("render")
@Composable
fun scaffoldWidget(
    modifier: Modifier? = Modifier, topBar: (@Composable () -> Unit)? = {}, bottomBar: (@Composable () -> Unit)? = {},
    snackbarHost: (@Composable () -> Unit)? = {}, floatingActionButton: (@Composable () -> Unit)? = {},
    floatingActionButtonPosition: FabPosition = FabPosition.End,
    containerColor: Color = MaterialTheme.colorScheme.background, contentColor: Color = contentColorFor(containerColor),
    contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets, content: @Composable (PaddingValues) -> Unit
) {
    // The elvis fallbacks repeat the parameter defaults, so an explicit null and an omitted
    // argument reach Scaffold alike; content has no default and cannot be null.
    Scaffold(
        modifier ?: Modifier, topBar ?: {}, bottomBar ?: {}, snackbarHost ?: {}, floatingActionButton ?: {},
        floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content
    )
}
