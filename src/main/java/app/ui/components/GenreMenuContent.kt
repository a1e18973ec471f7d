package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

/**
 * 장르 선택 메뉴 콘텐츠
 * - 곡의 장르 목록을 표시하고, 클릭 시 GenreClickHandler로 처리
 */
class GenreMenuContent(
    private val song: Song,
    private val context: ViewContext,
    private val onGenreSelected: () -> Unit
) {
    @Composable
    operator fun invoke() {
        // Genres come from the song at composition. A click runs onGenreSelected and then
        // navigates.
        val genreNames = song.genres
        showGenreChoices(context, genreNames, GenreClickHandler(context, onGenreSelected))
    }
}
