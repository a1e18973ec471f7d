package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.QueueMusic
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.navigation.ViewContext
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

/**
 * The check mark only appears when exactly one id is selected. With several ids, or none, no row
 * is marked.
 */
fun LazyListScope.PlaylistPickerItems(

	playlists: State<SnapshotStateList<Playlist>>,

	context: ViewContext,

	ids: List<Long>,

	scope: CoroutineScope,

	onClick: () -> Unit,

) {

	// Each playlist row is built from the current list value.
	items(playlists.value) { playlist ->

		// A playlist has no artwork of its own: its rows show the playlist icon.
		val icon = rememberVectorPainter(Icons.AutoMirrored.Filled.QueueMusic)

		// Marks the playlist when the single selected id is already in it.
		val trailing: (@Composable () -> Unit)? = if (ids.size == 1 &&

			ids[0]

				in playlist.songIds)

			{ { Icon(Icons.Rounded.Check, contentDescription = null) } }

		else null

		// AddToPlaylistAction receives the same ids and onClick for every row.
		TrackListItemContent(icon, trailing, { Text(playlist.title) },

			null, { ItemLabel(context, playlist) }, { AddToPlaylistAction(ids, scope, context, playlist, onClick) })

	}

}
