/*
 * Shows a translated artist-count label by filling the bundle's XArtists pattern with a number.
 */
package app.ui.components

import app.navigation.ViewContext
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ArtistsLabel(
    context: ViewContext,
    count: Int?,
    artists: List<String>
) {
    val localTranslator = context.app.getTranslation()
    // A null count falls back to the list size; for example, null with three artists shows 3.
    val localInt = count ?: artists.size
    Text(
        String.format(localTranslator.bundle.getString("XArtists"), localInt.toString())
    )
}
