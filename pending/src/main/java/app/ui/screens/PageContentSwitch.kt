package app.ui.screens

import app.navigation.ViewContext
import app.ui.pages.AllAlbumsKt
import app.ui.pages.ArtistsKt
import app.ui.pages.PersonalizedMixScreen
import Q5.PlaylistScreen
import Q5.PlaylistsKt
import app.ui.pages.RecentlyLoadedView
import app.ui.pages.SongsView
import Q5.SuggestedAlbumArtistsSection
import Q5.SuggestedAlbumsSection
import Q5.SuggestedArtistsSection
import app.ui.pages.TopHitsView

/**
 * Chooses the page by NavPage.ordinal. Reordering the NavPage constants remaps which view each
 * page shows.
 */
class PageContentSwitch(
    val container: ViewContext,
    val isLoading: V.t0_2<Boolean>,
    val onAction: (() -> Unit) -> Unit
) : (w.l_2, NavPage, V.k_2, Int) -> Unit {
    override fun invoke(scope: w.l_2, page: NavPage, composer: V.k_2, changed: Int) {
        // Every branch wraps its call in J with a distinct key and closes with A. Ordinals outside
        // 0-10 emit only that pair.
        when (page.ordinal) {
            0 -> {
                composer.J(2103264856)
                // Only ordinal 0 receives isLoading and onAction. The other pages get container
                // alone.
                SongsView(container, isLoading, onAction, composer, 8)
                composer.A()
            }
            1 -> {
                composer.J(2103264234)
                TopHitsView(container, composer, 8)
                composer.A()
            }
            2 -> {
                composer.J(2103264293)
                RecentlyLoadedView(container, composer, 8)
                composer.A()
            }
            3 -> {
                composer.J(2103264413)
                SuggestedAlbumArtistsSection(container, composer, 8)
                composer.A()
            }
            4 -> {
                composer.J(2103264352)
                SuggestedArtistsSection(container, composer, 8)
                composer.A()
            }
            5 -> {
                composer.J(2103264480)
                SuggestedAlbumsSection(container, composer, 8)
                composer.A()
            }
            6 -> {
                composer.J(2103264546)
                AllAlbumsKt(container, composer, 8)
                composer.A()
            }
            7 -> {
                composer.J(2103264733)
                ArtistsKt(container, composer, 8)
                composer.A()
            }
            8 -> {
                composer.J(2103264607)
                PlaylistsKt(container, composer, 8)
                composer.A()
            }
            9 -> {
                composer.J(2103264669)
                PlaylistScreen(container, composer, 8)
                composer.A()
            }
            10 -> {
                composer.J(2103264794)
                PersonalizedMixScreen(container, composer, 8)
                composer.A()
            }
            else -> {
                composer.J(2103264940)
                composer.A()
            }
        }
    }
}
