/*
 * Holds one reusable composable lambda that draws the folder icon with whatever modifier it
 * receives.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

val folderIconContent: @Composable (Modifier) -> Unit = { modifier: Modifier ->
    FolderIcon(modifier)
}
