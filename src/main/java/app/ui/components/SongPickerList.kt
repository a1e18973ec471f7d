/*
 * Shows a scrolling list of songs that can be selected, filling the height of its surrounding box.
 */
package app.ui.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

class SongPickerList(
 private val songIds: androidx.compose.runtime.State<List<Long>>,
 private val host: ViewContext,
 private val selection: SnapshotStateList<Long>
) {
 /**
  * The same id state and selection list are passed to SongsLazyList, which adds one item per id.
  */
 @Composable
 operator fun invoke(boxWithConstraintsScope: androidx.compose.foundation.layout.BoxWithConstraintsScope) {
  // Setting the height to the box's maxHeight gives the lazy column a definite height, and 4 dp of
  // bottom padding keeps the last row off the edge.
  LazyColumn(
   modifier = androidx.compose.ui.Modifier
    .height(boxWithConstraintsScope.maxHeight)
    .padding(bottom = 4.dp),
   content = SongsLazyList(songIds, host, selection)
  )
 }
}
