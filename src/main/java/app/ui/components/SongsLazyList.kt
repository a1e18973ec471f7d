/*
 * Adds one list item for each song id in the current state.
 */
package app.ui.components

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.ViewContext

class SongsLazyList(
 private val songIds: androidx.compose.runtime.State<List<Long>>,
 private val host: ViewContext,
 private val selection: SnapshotStateList<Long>
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
 override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
  // The list is read once, so the count and the item lookups all use the same list.
  val list = songIds.value
  // A null key makes items keyed by position; the content type and row come from the lookup and
  // the selection-aware item.
  scope.items(
   list.size,
   null,
   IndexedItemLookup(list, SongIdContentType.Instance),
   SelectedSongItem(list, host, selection)
  )
 }
}
