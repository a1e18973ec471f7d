package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The text of the empty genres page. */
class EmptyGenreContent(private val context: ViewContext) {
    @Composable
    operator fun invoke() {
        Text(context.app.getTranslation().bundle.getString("NoGenresFound"))
    }
}
