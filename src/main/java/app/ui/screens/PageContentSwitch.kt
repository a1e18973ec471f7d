package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.ui.pages.SongsView

/**
 * Chooses the page by NavPage.ordinal. Reordering the NavPage constants remaps which view each
 * page shows.
 */
class PageContentSwitch(
    val container: ViewContext,
    val isLoading: MutableState<Boolean>,
    val onAction: (() -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(page: VisibleTab) {
        // Ordinals outside 0-10 show nothing.
        when (page.ordinal) {
            // Only ordinal 0 receives isLoading and onAction. The other pages get container
            // alone.
            0 -> SongsView(container, isLoading, onAction)
            // Pages still to join (library issue): 1 TopHitsView, 2 RecentlyLoadedView,
            // 3 SuggestedAlbumArtistsSection, 4 SuggestedArtistsSection, 5 SuggestedAlbumsSection,
            // 6 AllAlbumsKt, 7 ArtistsKt, 9 PlaylistScreen (folders), 10 PersonalizedMixScreen;
            // 8 PlaylistsKt joins with the playlists issue.
            else -> {}
        }
    }
}
