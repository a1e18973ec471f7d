/*
 * Turns one playlist sort order into its translated label; RANK uses the NumberOfTracks key.
 */
package app.ui.components

import app.navigation.ViewContext
import app.playlist.PlaylistSortOrder

internal class SortTitleResolver(
    private val sortOrder: PlaylistSortOrder
) : (ViewContext) -> String {
    /**
     * The when has no else branch, so adding a PlaylistSortOrder constant stops compilation until
     * that constant is given a label.
     */
    override fun invoke(screenState: ViewContext): String = when (sortOrder) {
        PlaylistSortOrder.CUSTOM -> screenState.app.getTranslation().bundle.getString("Custom")
        PlaylistSortOrder.TITLE -> screenState.app.getTranslation().bundle.getString("Title")
        PlaylistSortOrder.RANK -> screenState.app.getTranslation().bundle.getString("NumberOfTracks")
    }
}
