package app.ui.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.TrackCache

/** Artists (or album artists) by name with their album and song counts; a row opens artist/{name}. */
@Composable
fun ArtistsList(context: ViewContext, names: List<String>, cache: TrackCache) {
    LazyColumn {
        items(names, key = { it }) { name ->
            val record = cache.findTrack(name) ?: return@items
            LabelItem(context, record)
        }
    }
}
