/*
 * A menu callback: each chosen genre sort order is written straight into the genreSortBy setting.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.GenreSortOrder

/** Saves the genres page's sort order. */
class SortOrderSelectAction(private val context: ViewContext) : (GenreSortOrder) -> Unit {
    override fun invoke(order: GenreSortOrder) {
        context.app.settings.genreSortBy.value = order
    }
}
