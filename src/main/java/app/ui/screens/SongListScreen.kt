package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import app.navigation.ViewContext
import app.playlist.coverOf
import app.ui.components.AlbumMenu
import app.ui.components.AnimatedNowPlaying
import app.ui.components.ColorRole
import app.ui.components.QueueMenu
import app.ui.components.LazyPlaylistListBuilder
import app.ui.components.ResponsiveImage
import app.ui.components.showAlbumList

/**
 * The screen of an album, artist or genre: the header image (the art of its first song) with its
 * name, a subtitle, its song count and its ⋮ menu (by default play next / add to queue of its
 * songs), then its songs in the given order after the header items. A tap on a row plays the list
 * from it; banners follow the first row and every 15th. Like the home screen, it stands on a
 * Scaffold with the now-playing bar at its foot.
 */
@Composable
fun SongListScreen(
    context: ViewContext, title: String, subtitle: String, ids: List<Long>,
    menu: @Composable (Boolean, () -> Unit) -> Unit = { open, dismiss -> QueueMenu(context, ids, open, dismiss) },
    header: (LazyListScope.() -> Unit)? = null,
) {
    val strings = context.app.getTranslation().bundle
    Scaffold(bottomBar = { AnimatedNowPlaying(context) }) { padding -> Column(Modifier.padding(padding)) {
        ResponsiveImage(context.app.coverOf(ids).painter(), { open, dismiss ->
            Icon(Icons.Default.MoreVert, strings.getString("Options"))
            menu(open, dismiss)
        }) {
            Column {
                Text(title)
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                Text(String.format(strings.getString("XSongs"), ids.size.toString()), style = MaterialTheme.typography.bodySmall)
            }
        }
        val songIds = rememberUpdatedState(ids)
        LazyColumn(content = LazyPlaylistListBuilder(header, null, songIds, context, { _, _ -> }, { _, _, _ -> }, false, ColorRole.Default))
    } }
}

/** album/{param}: the album's songs in track order. */
@Composable
fun AlbumScreen(context: ViewContext, title: String) {
    val album = context.app.library.albums.find(title)
    SongListScreen(context, title, album?.artists?.joinToString().orEmpty(), album?.songIds.orEmpty(), { open, dismiss ->
        if (album != null) AlbumMenu(context, album, open, dismiss)
    })
}

/** artist/{param}: the albums of an artist or album artist in a row of album tiles, over its songs by title. */
@Composable
fun ArtistScreen(context: ViewContext, name: String) {
    val library = context.app.library
    val ids = (library.artists.trackIds[name].orEmpty() + library.albumArtists.trackIds[name].orEmpty()).distinct()
    val albums = (library.artists.albumNames[name].orEmpty() + library.albumArtists.albumNames[name].orEmpty()).distinct()
    SongListScreen(context, name, library.artists.albumNames[name]?.joinToString().orEmpty(), library.sorter.sort(ids, app.playlist.SongSortOrder.TITLE, false)) {
        item { showAlbumList(context, albums) }
    }
}

/** genre/{param}: the genre's songs, by title. */
@Composable
fun GenreScreen(context: ViewContext, name: String) {
    val library = context.app.library
    SongListScreen(context, name, "", library.sorter.sort(library.genreCache.trackIds[name].orEmpty().toList(), app.playlist.SongSortOrder.TITLE, false))
}
