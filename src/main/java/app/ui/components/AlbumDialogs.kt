package app.ui.components

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.FileNames
import app.navigation.ViewContext
import app.playlist.Album

@Composable
fun AlbumDialog(
    context: ViewContext,
    album: Album,
    expanded: Boolean,
    onDismissRequest: () -> Unit
) {

    // Held with remember, so it survives recomposition and starts false again when AlbumDialog
    // re-enters composition.
    val showAddToPlaylist = remember {
        mutableStateOf(false)
    }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {

        DropdownMenuItem(
            text = { AlbumMetaForm.AlbumHeaderLambda(context) },
            onClick = AlbumMetaForm.AlbumMenuItemLambda(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMetaForm.AlbumHeaderIcon() }
        )

        DropdownMenuItem(
            text = { AlbumMetaForm.AlbumTitleLambda(context) },
            onClick = AlbumMetaForm.RefreshAfterAction(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMetaForm.AlbumTitleIcon() }
        )

        DropdownMenuItem(
            text = { AlbumMetaForm.TextLabelContent2(context) },
            onClick = AlbumMetaForm.DismissAndLogAction(
                onDismissRequest,
                context,
                album
            ),
            leadingIcon = { AlbumMetaForm.TextLabelIcon2() }
        )

        DropdownMenuItem(
            text = { AlbumMetaFormaExpanded.ExpandedTrackTitle(context) },
            onClick = remember(onDismissRequest) {
                AlbumMetaForm.ConfirmAction2(
                    onDismissRequest,
                    showAddToPlaylist
                )
            },
            leadingIcon = { AlbumMetaFormaExpanded.ExpandedTrackIcon() }
        )

        // One entry per artist; an album without artists adds no entries here.
        album.artists.forEach { artist ->
            DropdownMenuItem(
                text = { ArtistTitleText(context, artist)() },
                onClick = CreatePlaylistAction(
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
        DropdownMenuItem(
            text = { FavoriteLabel(context, isFavorite) },
            onClick = {
                onDismissRequest()
                context.app.settingsHook.playlistStore.setFavorite(album.songIds, !isFavorite)
            },
            leadingIcon = ComposableSingletons4.gridIconLambda
        )
    }

    // Placed outside the DropdownMenu, so the dialog does not depend on expanded and stays
    // composed while the flag is true.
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
fun AlbumDialogEntry(
    context: ViewContext,
    album: Album
) {

    // The tile passes its open state and dismiss callback to onLongPress, which builds the menu
    // from them.
    SquareGrooveTile(

        isFavorite = album
            .favoriteState(context.app)
            .isFavorite(),

        onLongPress = {
            open, onDismissRequest ->
            AlbumDialog(
                context = context,
                album = album,
                expanded = open,
                onDismissRequest = onDismissRequest
            )
        },

        topLeading = {
            Text(
                text = album.title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
            val artists = album.artists
            if (artists.isNotEmpty()) {
                // Shown only when there is at least one artist, joined with the default ", "
                // separator, e.g. "A, B".
                Text(
                    text = artists.joinToString(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        },

        onTap = {
            val app = context.app
            app.updateHook.playerHook.play(album.songIds)
        },

        onQueue = {
            context.navController.navigate(FileNames.album.withParam(album.id))
        }
    )
}
