package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.TrackCache

/** Artists (or album artists) by name with their album and song counts; a row opens artist/{name}. */
@Composable
fun ArtistsList(context: ViewContext, names: List<String>, cache: TrackCache) {
    val strings = context.app.getTranslation().bundle
    LazyColumn {
        items(names, key = { it }) { name ->
            val record = cache.findTrack(name) ?: return@items
            Column(Modifier.fillMaxWidth().clickable { context.navController.navigate(FileNames.artist.withParam(name)) }.padding(16.dp, 12.dp)) {
                Text(record.name, style = MaterialTheme.typography.bodyLarge)
                Text(
                    String.format(strings.getString("XAlbums"), record.trackNumber.toString()) + " • " +
                        String.format(strings.getString("XSongs"), record.count.toString()),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
