/*
 * Gives AlbumMenu a label, an icon and a click handler for each fixed entry, so each
 * DropdownMenuItem there is built from calls to this object. Labels read the translation bundle on
 * every composition, while the action factories only build lambdas whose work runs on click.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.navigation.ViewContext
import app.playlist.Album

/**
 * The album menu's entries: play, play next (PlayNextAction), go to album
 * (GoToAlbumAction) and the add-to-playlist flag (DismissAndShowAction); each action closes the
 * menu first.
 */
object AlbumMenuEntries {
    @Composable
    fun PlayLabel(context: ViewContext) = Text(context.app.getTranslation().bundle.getString("Play"))

    /** Plays the album's songs from the first. */
    fun PlayAction(onDismissRequest: () -> Unit, context: ViewContext, album: Album) =
        PlayAlbumAction(onDismissRequest, context, album)

    /**
     * No content description, because the entry's label beside it carries the meaning for
     * accessibility.
     */
    @Composable
    fun PlayIcon() = Icon(Icons.Default.PlayArrow, contentDescription = null)

    @Composable
    fun PlayNextLabel(context: ViewContext) = Text(context.app.getTranslation().bundle.getString("PlayNext"))

    @Composable
    fun PlayNextIcon() = Icon(Icons.Default.PlayArrow, contentDescription = null)

    /**
     * Returns a new lambda on every call; AlbumMenu builds it during composition, and
     * playAlbumNext runs only when the entry is clicked.
     */
    fun PlayNextAction(onDismissRequest: () -> Unit, context: ViewContext, album: Album): () -> Unit =
        { app.ui.components.playAlbumNext(context, album, onDismissRequest) }

    @Composable
    fun GoToAlbumLabel(context: ViewContext) = app.ui.components.GoToAlbumLabel(context)

    /**
     * Qualified with the package because, unqualified inside this object, the name would resolve
     * to this member and call itself endlessly.
     */
    fun GoToAlbumAction(onDismissRequest: () -> Unit, context: ViewContext, album: Album) =
        app.ui.components.GoToAlbumAction(onDismissRequest, context, album)

    @Composable
    fun GoToAlbumIcon() = Icon(Icons.Default.List, contentDescription = null)

    fun DismissAndShowAction(onDismissRequest: () -> Unit, showAddToPlaylist: MutableState<Boolean>) =
        app.ui.components.DismissAndShowAction(onDismissRequest, showAddToPlaylist)
}
