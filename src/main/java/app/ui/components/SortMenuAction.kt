/*
 * A menu callback: each chosen song sort order is written straight into the treePathSortBy
 * setting.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.SongSortOrder

/** Saves the folder explorer's sort order. */
class SortMenuAction(private val context: ViewContext) : (SongSortOrder) -> Unit {
    override fun invoke(mode: SongSortOrder) {
        context.app.settings.treePathSortBy.value = mode
    }
}
