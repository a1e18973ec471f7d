package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** Label showing the artist with the translated "ViewArtist" prefix */
@Composable
internal fun ArtistLabelContent(state: ViewContext, artist: String) {
    val prefix: String = state.app.getTranslation().bundle.getString("ViewArtist")
    // The result is prefix, colon, space, artist. For example, "By" and "Ann" give "By: Ann".
    Text("$prefix: $artist")
}
