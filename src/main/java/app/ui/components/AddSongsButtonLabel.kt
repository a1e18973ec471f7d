/*
 * Shows the translated "AddSongs" text with the number of selected song ids after it in
 * parentheses.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.ViewContext

class AddSongsButtonLabel(
 private val host: ViewContext,
 private val selectedSongs: SnapshotStateList<Long>
) {
 @Composable
 operator fun invoke(rowScope: RowScope) {
  // Reading size from the snapshot list redraws the label when the selection changes; three
  // selected ids give the text followed by "(3)".
  Text("${host.app.getTranslation().bundle.getString("AddSongs")} (${selectedSongs.size})")
 }
}
