/*
 * Renders one song as a clickable card row with album art, title, artists, an optional badge over
 * the art, a favorite shortcut and an overflow menu. SongItem collects the player's queue, the
 * queue index and the favorites playlist as Compose state. From them it derives whether this song
 * is now playing and whether it is a favorite, and passes the favorite flag into SongDropdownMenu.
 * SongItem owns the menu's expanded flag and hands the menu a callback that clears it. The menu
 * owns the flags for its details and add-to-playlist dialogs, and its actions go through the
 * playlist store, the queue actions, the nav controller and editSong.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import android.net.Uri
import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Song

/**
 * The title turns primary when isCurrent is set or the song sits at the queue position. A non-null
 * trailing is drawn as a badge over the album art. onLongClick is forwarded to SongDropdownMenu as
 * additionalItems and is invoked inside the menu's column.
 */
@Composable
fun SongItem(
    context: ViewContext,
    song: Song,
    isCurrent: Boolean = false,
    showAlbum: Boolean = true,
    showTags: Boolean = false,
    leading: @Composable () -> Unit = {},
    trailing: (@Composable () -> Unit)? = null,
    titleColorRole: ColorRole = ColorRole.Default,
    onLongClick: (@Composable ColumnScope.(() -> Unit) -> Unit)? = null,
    onClick: () -> Unit,
) {
    // collectAsState turns the player's flows into State, so the card recomposes whenever the
    // queue or the index changes.
    val player = context.app.player.playerHook
    val queue = player.queue.collectAsState()
    val queueIndex = player.queueIndex.collectAsState()
    // True when this song sits at the current position of the play queue
    val isPlayingNow by remember(showAlbum, song, queue.value) {
        // The block reads queue.value and queueIndex.value, so it reruns on index changes even
        // though the index is not a remember key. For example, with queue [a, b, c] and index 1,
        // only song b is true. An index past the end gives null from getOrNull and so false.
        // showAlbum false always forces false.
        derivedStateOf {
            showAlbum && song.id == queue.value.getOrNull(queueIndex.value)
        }
    }
    val favorites = context.app.library.playlistStore.favorites.collectAsState()
    val isFavorite by remember(favorites.value, song) {
        // A null favorites playlist becomes an empty set through orEmpty, so no song counts as a
        // favorite until it loads.
        derivedStateOf { favorites.value?.songIds.orEmpty().contains(song.id) }
    }

    // The transparent container leaves the card as a clickable area only, with no visible surface.
    Card(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
    ) {
        Box(modifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 4.dp, bottom = 12.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                leading()

                Box {
                    // Art is requested from the song URI with the albumart segment appended, sized
                    // to 45dp and clipped to rounded corners.
                    AlbumArtImage(
                        Uri.withAppendedPath(song.uri, "albumart"),
                        Modifier
                            .size(45.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        null,
                    )

                    // Badge drawn over the bottom edge of the album art
                    if (trailing != null) {
                        val badgeBackground = when (titleColorRole) {
                            ColorRole.Default -> MaterialTheme.colorScheme.surfaceVariant
                            else -> MaterialTheme.colorScheme.surfaceVariant
                        }
                        // Badge text is primary for the Default role and onSurfaceVariant for any
                        // other role.
                        val badgeContent = when (titleColorRole) {
                            ColorRole.Default -> MaterialTheme.colorScheme.primary
                            else -> MaterialTheme.colorScheme.onSurfaceVariant
                        }
                        // The 8dp downward offset with bottom-center alignment makes the badge
                        // overlap the lower edge of the art.
                        Box(
                            modifier = Modifier
                                .offset(y = 8.dp)
                                .align(Alignment.BottomCenter)
                        ) {
                            Box(
                                modifier = Modifier
                                    .background(badgeBackground, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 3.dp)
                            ) {
                                // Text composed inside trailing inherits labelSmall in the badge
                                // color without setting a style itself.
                                ProvideTextStyle(MaterialTheme.typography.labelSmall.copy(color = badgeContent)) {
                                    trailing()
                                }
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.width(16.dp))

                // weight(1f) gives the text column all leftover width, so the icons keep their
                // size and long titles ellipsize after two lines.
                Column(modifier = Modifier.weight(1f)) {

                    val titleStyle = MaterialTheme.typography.bodyMedium
                    val titleColor = if (isCurrent || isPlayingNow) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        // Otherwise the title keeps the ambient text color.
                        LocalTextStyle.current.color
                    }

                    Text(
                        text = song.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = titleStyle.copy(color = titleColor),
                    )
                    // The artist line is left out when there are no artists; joinToString
                    // separates names with a comma and a space.
                    if (song.artists.isNotEmpty())
                        Text(
                            text = song.artists.joinToString(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.bodySmall,
                        )
                }

                Spacer(modifier = Modifier.width(15.dp))

                Row {
                    // The heart shortcut appears only when tags are hidden and the song is a
                    // favorite. Tapping it removes the song from favorites without opening the
                    // menu.
                    if (!showTags && isFavorite) {
                        IconButton(
                            onClick = { context.app.library.playlistStore.setFavorite(listOf(song.id), false) },
                            modifier = Modifier.offset(x = 4.dp),
                        ) {
                            Icon(Icons.Default.Favorite, contentDescription = context.app.getTranslation().bundle.getString("RemoveFromFavorites"))
                        }
                    }

                    // Each item remembers its own expanded flag. A tap sets it true, and the
                    // menu's dismiss callback resets it.
                    var menuExpanded by remember { mutableStateOf(false) }

                    IconButton(onClick = { menuExpanded = true }) {
                        Icon(Icons.Default.MoreVert, contentDescription = context.app.getTranslation().bundle.getString("Options"))
                        // Placing the menu inside the IconButton anchors the DropdownMenu to the
                        // button.
                        SongDropdownMenu(
                            context,
                            song,
                            isFavorite,
                            onLongClick,
                            menuExpanded,
                        ) { menuExpanded = false }
                    }
                }
            }
        }
    }
}

/**
 * showFavorite selects both the first item's label and the value it writes: true offers removal,
 * false offers adding.
 */
@Composable
fun SongDropdownMenu(
    context: ViewContext,
    song: Song,
    showFavorite: Boolean,
    additionalItems: (@Composable ColumnScope.(() -> Unit) -> Unit)? = null,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
) {
    // These flags live outside the DropdownMenu content, so their dialogs stay open after the menu
    // collapses.
    var showDetails by remember { mutableStateOf(false) }
    var showAddToPlaylist by remember { mutableStateOf(false) }

    DropdownMenu(
        expanded = expanded,
        onDismissRequest = onDismissRequest
    ) {
        // Writing !showFavorite makes the item a toggle: a favorite song is removed, any other
        // song is added.
        DropdownMenuItem(
            text = {
                Text(text = if (showFavorite) context.app.getTranslation().bundle.getString("RemoveFromFavorites") else context.app.getTranslation().bundle.getString("AddToFavorites"))
            },
            onClick = {
                onDismissRequest()
                context.app.library.playlistStore.setFavorite(listOf(song.id), !showFavorite)
            },
            leadingIcon = { Icon(Icons.Default.Favorite, contentDescription = null) },
        )
        // The action is built with a no-op callback, invoked right away with this one song id, and
        // then the menu closes.
        DropdownMenuItem(
            text = { Text(text = context.app.getTranslation().bundle.getString("PlayNext")) },
            onClick = {
                PlayNextAction({}, context, listOf(song.id))()
                onDismissRequest()
            },
            leadingIcon = { Icon(Icons.Default.PlayArrow, contentDescription = null) },
        )
        DropdownMenuItem(
            text = { Text(text = context.app.getTranslation().bundle.getString("AddToQueue")) },
            onClick = {
                AddSongsToQueueAction({}, context, listOf(song.id))()
                onDismissRequest()
            },
            leadingIcon = { Icon(Icons.Default.Add, contentDescription = null) },
        )
        // The menu closes first and then raises the flag, so the add-to-playlist dialog renders
        // below the menu block.
        DropdownMenuItem(
            text = { Text(text = context.app.getTranslation().bundle.getString("AddToPlaylist")) },
            onClick = {
                onDismissRequest()
                showAddToPlaylist = true
            },
            leadingIcon = { Icon(Icons.Default.AddCircle, contentDescription = null) },
        )
        // One entry per artist. String.format puts the artist name into the translated template,
        // and the route carries the name as its parameter.
        for (artist in song.artists) {
            DropdownMenuItem(
                text = { Text(text = String.format(context.app.getTranslation().bundle.getString("GoToArtistX"), artist)) },
                onClick = {
                    context.navController.navigate(Routes.artist.withParam(artist))
                    onDismissRequest()
                },
                leadingIcon = { Icon(Icons.Default.Person, contentDescription = null) },
            )
        }
        // One entry per genre, in the song's order.
        for (tag in song.genres) {
            DropdownMenuItem(
                text = { Text(text = String.format(context.app.getTranslation().bundle.getString("GoToGenreX"), tag)) },
                onClick = {
                    context.navController.navigate(Routes.genre.withParam(tag))
                    onDismissRequest()
                },
                leadingIcon = { Icon(Icons.Default.Star, contentDescription = null) },
            )
        }
        // The album is looked up on each composition of the menu; when the lookup returns null, no
        // album entry is shown.
        val album = context.app.library.albums.albumOf(song)
        if (album != null) {
            DropdownMenuItem(
                text = { Text(text = context.app.getTranslation().bundle.getString("GoToAlbum")) },
                onClick = {
                    context.navController.navigate(Routes.album.withParam(album.id))
                    onDismissRequest()
                },
                leadingIcon = { Icon(Icons.Default.List, contentDescription = null) },
            )
        }
        // Tag editing is handed to the view context with the whole song, then the menu closes.
        DropdownMenuItem(
            text = { Text(text = context.app.getTranslation().bundle.getString("EditTags")) },
            onClick = {
                context.editSong(song)
                onDismissRequest()
            },
            leadingIcon = { Icon(Icons.Default.Edit, contentDescription = null) },
        )
        // Like the playlist item, this closes the menu before raising the dialog flag.
        DropdownMenuItem(
            text = { Text(text = context.app.getTranslation().bundle.getString("Details")) },
            onClick = {
                onDismissRequest()
                showDetails = true
            },
            leadingIcon = { Icon(Icons.Default.Info, contentDescription = null) },
        )
        // Caller items are appended last. They receive the menu's ColumnScope and onDismissRequest
        // so they can close the menu themselves.
        additionalItems?.invoke(this, onDismissRequest)
    }

    // Each dialog clears its own flag through its dismiss callback, which removes it from
    // composition.
    if (showDetails) {
        SongDetailsDialog(context, song) { showDetails = false }
    }
    if (showAddToPlaylist) {
        showAddToPlaylistDialog(context, listOf(song.id)) { showAddToPlaylist = false }
    }
}
