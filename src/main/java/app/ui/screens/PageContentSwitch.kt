/*
 * Composes the body of the current tab by mapping its ordinal to a view, and passes each view the
 * shared ViewContext.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import Q5.FoldersScreen
import Q5.PlaylistsView
import app.navigation.ViewContext
import Q5.SuggestedAlbumArtistsSection
import Q5.SuggestedAlbumsSection
import Q5.SuggestedArtistsSection
import app.ui.pages.AllAlbumsView
import app.ui.pages.AllArtistsView
import app.ui.pages.GenresView
import app.ui.pages.RecentlyLoadedView
import app.ui.pages.SongsView
import app.ui.pages.TopHitsView
import app.ui.pages.PersonalizedMixScreen

/**
 * Chooses the page by VisibleTab.ordinal. Reordering the VisibleTab constants remaps which view each
 * page shows.
 */
class PageContentSwitch(
    val container: ViewContext,
    val isLoading: MutableState<Boolean>,
    val onAction: (() -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(page: VisibleTab) {
        // Ordinals outside 0-11 show nothing.
        when (page.ordinal) {
            // Only the songs view receives the loading flag and the onAction callback. Every other
            // view gets just the container.
            0 -> SongsView(container, isLoading, onAction)
            1 -> TopHitsView(container)
            2 -> RecentlyLoadedView(container)
            // Ordinals 3 to 5 and 9 call Content entry points on objects from the Q5 package
            // instead of plain composable functions.
            3 -> SuggestedAlbumArtistsSection.Content(container)
            4 -> SuggestedArtistsSection.Content(container)
            5 -> SuggestedAlbumsSection.Content(container)
            6 -> AllAlbumsView(container)
            7 -> AllArtistsView(container)
            8 -> PlaylistsView(container)
            9 -> FoldersScreen.FoldersContent(container)
            10 -> PersonalizedMixScreen(container)
            11 -> GenresView(container)
            else -> {}
        }
    }
}
