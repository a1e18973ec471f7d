package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/** The icon of ReloadLibraryButton. */
internal val ReloadLibraryIcon: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, null) }
