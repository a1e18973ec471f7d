package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Displays the appropriate favorite/unfavorite label based on the current favorite status.
 */
@Composable
fun FavoriteLabel(
    viewContext: ViewContext,
    isFavorite: Boolean
) {
    // The label names the action, not the status, so an item that is already a favorite shows
    // "Unfavorite".
    val label = if (isFavorite) {
        viewContext.app.getTranslation().bundle.getString("Unfavorite")
    } else {
        viewContext.app.getTranslation().bundle.getString("Favorite")
    }

    Text(text = label)
}
