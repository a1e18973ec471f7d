package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The genres page's count: the given limit, else the number of names. */
class GenreHeaderContent(private val context: ViewContext, private val limit: Int?, private val names: List<String>) {
    @Composable
    operator fun invoke() {
        Text(String.format(context.app.getTranslation().bundle.getString("XGenres"), (limit ?: names.size).toString()))
    }
}
