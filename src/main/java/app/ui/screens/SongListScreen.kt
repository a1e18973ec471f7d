package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext
import app.ui.components.AnimatedNowPlaying
import app.ui.components.ColorRole
import app.ui.components.LazyPlaylistListBuilder

/**
 * The screen of an album, artist or genre: its name, a subtitle and its songs in the given order.
 * A tap on a row plays the list from it; banners follow the first row and every 15th. Like the home
 * screen, it stands on a Scaffold with the now-playing bar at its foot.
 */
@Composable
fun SongListScreen(context: ViewContext, title: String, subtitle: String, ids: List<Long>) {
    val strings = context.app.getTranslation().bundle
    Scaffold(bottomBar = { AnimatedNowPlaying(context) }) { padding -> Column(Modifier.padding(padding)) {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            Text(String.format(strings.getString("XSongs"), ids.size.toString()), style = MaterialTheme.typography.bodySmall)
        }
        val songIds = rememberUpdatedState(ids)
        LazyColumn(content = LazyPlaylistListBuilder(null, null, songIds, context, { _, _ -> }, { _, _, _ -> }, false, ColorRole.Default))
    } }
}

/** album/{param}: the album's songs in track order. */
@Composable
fun AlbumScreen(context: ViewContext, title: String) {
    val album = context.app.settingsHook.albums.find(title)
    SongListScreen(context, title, album?.artists?.joinToString().orEmpty(), album?.songIds.orEmpty())
}

/** artist/{param}: the songs of an artist or album artist, by title. */
@Composable
fun ArtistScreen(context: ViewContext, name: String) {
    val library = context.app.settingsHook
    val ids = (library.artists.trackIds[name].orEmpty() + library.albumArtists.trackIds[name].orEmpty()).distinct()
    SongListScreen(context, name, library.artists.trackNames[name]?.joinToString().orEmpty(), library.sorter.sort(ids, app.playlist.PlaybackMode.TITLE, false))
}

/** genre/{param}: the genre's songs, by title. */
@Composable
fun GenreScreen(context: ViewContext, name: String) {
    val library = context.app.settingsHook
    SongListScreen(context, name, "", library.sorter.sort(library.genreCache.trackIds[name].orEmpty().toList(), app.playlist.PlaybackMode.TITLE, false))
}
