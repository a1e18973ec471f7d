/*
 * Shows an album as a card tile and builds the dropdown of album actions that the tile opens.
 * AlbumTile wraps NowPlayingCard in a gesture box, and its options slot composes AlbumMenu with
 * expanded = open || held, so the ⋮ button and a long press open the same menu. The tile's dismiss
 * callback clears held before it forwards, or the menu would stay open. The add-to-playlist item
 * shares the showAddToPlaylist flag with a dialog composed beside the menu, and the dialog's close
 * callback clears that flag.
 */
package app.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Album
import app.playlist.cover

/**
 * The caller owns expanded and the menu never changes it, so items are handed onDismissRequest,
 * which the caller must turn into expanded = false.
 */
@Composable
fun AlbumMenu(
    context: ViewContext,
    album: Album,
    expanded: Boolean,
    onDismissRequest: () -> Unit
) {

    // Held with remember, so it survives recomposition and starts false again when AlbumMenu
    // re-enters composition.
    val showAddToPlaylist = remember {
        // It is kept as a MutableState object instead of a delegated var, so the state itself can
        // be passed to the add entry's action and read at the dialog check below.
        mutableStateOf(false)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {

        DropdownMenuItem(
            text = { AlbumMenuEntries.PlayLabel(context) },
            onClick = AlbumMenuEntries.PlayAction(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMenuEntries.PlayIcon() }
        )

        DropdownMenuItem(
            text = { AlbumMenuEntries.PlayNextLabel(context) },
            onClick = AlbumMenuEntries.PlayNextAction(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMenuEntries.PlayNextIcon() }
        )

        DropdownMenuItem(
            text = { AlbumMenuEntries.GoToAlbumLabel(context) },
            onClick = AlbumMenuEntries.GoToAlbumAction(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMenuEntries.GoToAlbumIcon() }
        )

        DropdownMenuItem(
            text = { AlbumMenuAddEntry.AddToPlaylistLabel(context) },
            onClick = remember(onDismissRequest) {
                // Keyed on onDismissRequest, so the action object is rebuilt only when that
                // callback changes; the flag needs no key because its remembered instance stays
                // the same.
                AlbumMenuEntries.DismissAndShowAction(
                    onDismissRequest,
                    showAddToPlaylist
                )
            },
            leadingIcon = { AlbumMenuAddEntry.AddToPlaylistIcon() }
        )

        // One entry per artist, in list order; an album with no artists gets none.
        album.artists.forEach { artist ->
            DropdownMenuItem(
                text = { ArtistTitleText(context, artist)() },
                onClick = ViewArtistAction(
                    context,
                    artist,
                    onDismissRequest
                ),
                leadingIcon = { ArtistIcon() }
            )
        }

        // Favorite puts all the album's songs into the favorites; once all are in, Unfavorite
        // takes them out.
        val isFavorite = album.favoriteState(context.app).isFavorite()
        // isFavorite is read when the menu composes, and a click closes the menu, then writes the
        // inverse for every song id; e.g. with all songs already favorite, setFavorite(songIds,
        // false) runs.
        DropdownMenuItem(
            text = { FavoriteLabel(context, isFavorite) },
            onClick = {
                onDismissRequest()
                context.app.library.playlistStore.setFavorite(album.songIds, !isFavorite)
            },
            leadingIcon = LibraryIcons.favoriteMenuIconLambda
        )
    }

    // Composed outside DropdownMenu, whose content goes away when the menu collapses, so the
    // dialog stays up after the menu closes.
    if (showAddToPlaylist.value) {
        showAddToPlaylistDialog(
            context,
            album.songIds
        ) {
            // Clearing the flag removes the dialog on the next recomposition.
            showAddToPlaylist.value = false
        }
    }
}

@Composable
fun AlbumTile(
    context: ViewContext,
    album: Album
) {

    val isFavorite = album
        .favoriteState(context.app)
        .isFavorite()

    // A long press anywhere on the tile opens the menu of its ⋮ button too.
    var held by remember { mutableStateOf(false) }
    // Keyed on Unit, so the gesture coroutine keeps running across recompositions instead of
    // restarting; its only effect on the tile is writing held.
    Box(Modifier.pointerInput(Unit) {
        awaitEachGesture {
            // The card's own click consumes the press, so it is taken consumed or not.
            awaitFirstDown(requireUnconsumed = false)
            // Gives null only when the long-press timeout passes before the pointer lifts or is
            // cancelled; a quicker release yields true and the gesture ends with nothing done.
            if (withTimeoutOrNull(viewConfiguration.longPressTimeoutMillis) { waitForUpOrCancellation(); true } == null) {
                held = true
                // The rest of the press is taken before the card sees it, so the card takes no tap.
                do {
                    // The Initial pass runs before the card's own handlers; the loop ends on the
                    // first event with no pointer still pressed.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach { it.consume() }
                } while (event.changes.any { it.pressed })
            }
        }
    }) {
        // The card passes its open state and dismiss callback to options, which builds the menu
        // from them.
        NowPlayingCard(

            image = album.cover(context.app).request(),

            options = {
                open, onDismissRequest ->
                Icon(Icons.Default.MoreVert, context.app.getTranslation().bundle.getString("Options"))
                AlbumMenu(
                    context = context,
                    album = album,
                    expanded = open || held,
                    onDismissRequest = { held = false; onDismissRequest() }
                )
            },

            content = {
                if (isFavorite) Icon(Icons.Default.Favorite, context.app.getTranslation().bundle.getString("Favorite"), tint = MaterialTheme.colorScheme.primary)
                Text(
                    text = album.title,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
                val artists = album.artists
                if (artists.isNotEmpty()) {
                    // Artists are joined with the default ", " separator, and the line is left out
                    // when the list is empty.
                    Text(
                        text = artists.joinToString(),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            },

            onPlay = {
                val app = context.app
                app.player.playerHook.play(album.songIds)
            },

            onClick = {
                context.navController.navigate(Routes.album.withParam(album.id))
            }
        )
    }
}
