/*
 * Fills a details dialog with a song's fields as labelled rows and skips the optional fields that
 * are empty or null.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Song

/**
 * The Details sheet of a song; a long press on a value copies it.
 */
@Composable
fun SongDetailsDialog(context: ViewContext, song: Song, onDismissRequest: () -> Unit) {
    // Title, Duration, DateAdded and Path rows are always present, and every other row depends on
    // its field.
    val strings = context.app.getTranslation().bundle
    showDetailsDialog(context, {
        showKeyValue(strings.getString("Title")) { SongTitleText(song, context)() }
        // List fields get a row only when non-empty and are joined with joinToString's default ",
        // " separator.
        if (song.artists.isNotEmpty()) showKeyValue(strings.getString("Artists")) { LongPressCopyableText(context, song.artists.joinToString()) }
        // A null album, trackNumber or year leaves out its row entirely.
        song.album?.let { showKeyValue(strings.getString("Album")) { LongPressCopyableText(context, it) } }
        if (song.albumArtists.isNotEmpty()) showKeyValue(strings.getString("AlbumArtists")) { LongPressCopyableText(context, song.albumArtists.joinToString()) }
        if (song.genres.isNotEmpty()) showKeyValue(strings.getString("Genres")) { LongPressCopyableText(context, song.genres.joinToString()) }
        song.trackNumber?.let { showKeyValue(strings.getString("TrackNumber")) { NumberLabelContent(context, it) } }
        song.year?.let { showKeyValue(strings.getString("Year")) { IntLabelContent(context, it) } }
        showKeyValue(strings.getString("Duration")) { SongDurationText(context, song) }
        // The bitrate is divided by 1000 before it is labelled as kbps, so 320000 shows as 320.
        song.audioInfo.bitrate?.let { showKeyValue(strings.getString("Bitrate")) { KbpsLabel(context, it / 1000) } }
        showKeyValue(strings.getString("DateAdded")) { DateAddedText(song, context)() }
        showKeyValue(strings.getString("Path")) { LongPressCopyableText(context, song.path) }
    }, onDismissRequest)
}
