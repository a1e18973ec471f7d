/*
 * Draws the filled Material folder icon with the caller's modifier; the null content description
 * leaves it without a label for accessibility services.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FolderIcon(modifier: Modifier) {
    Icon(Icons.Filled.Folder, null, modifier = modifier)
}
