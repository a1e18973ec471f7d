package app.ui.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.ViewContext
import app.ui.components.showGenreList

/** The Genres page: the library's genres, by name unless the saved sort order says otherwise. */
@Composable
fun GenresView(context: ViewContext) {
    val names by context.app.library.genreCache.genreList.collectAsState()
    showGenreList(context, remember(names) { names.sortedWith(String.CASE_INSENSITIVE_ORDER) })
}
