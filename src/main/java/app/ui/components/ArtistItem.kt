/*
 * Draws one artist row: the name over a line of album and song counts, and the whole row opens
 * that artist's page.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.IndexRecord

/** An artist or album artist cell of the artists pages: its name and album and song counts; it opens artist/{name}. */
@Composable
fun ArtistItem(context: ViewContext, artist: IndexRecord) {
    val strings = context.app.getTranslation().bundle
    // clickable comes before padding, so the tap area includes the padding.
    Column(Modifier.fillMaxWidth().clickable { context.navController.navigate(Routes.artist.withParam(artist.name)) }.padding(16.dp, 12.dp)) {
        Text(artist.name, style = MaterialTheme.typography.bodyLarge)
        // Counts are passed as strings, so both translated patterns must take a string argument;
        // counts 3 and 12 fill the two patterns, which are joined with a bullet.
        Text(
            String.format(strings.getString("XAlbums"), artist.albumCount.toString()) + " • " +
                String.format(strings.getString("XSongs"), artist.count.toString()),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
