package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import app.navigation.ViewContext

/** A row of the song picker: the song with a check box; a tap puts it in selection or takes it out. */
fun SelectedSongItem(songIds: List<Long>, host: ViewContext, selection: SnapshotStateList<Long>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    host.app.library.songs.find(songIds[index])?.let { song ->
        val toggle: () -> Unit = { if (!selection.remove(song.id)) selection.add(song.id) }
        ListItem(
            headlineContent = { Text(song.title) },
            supportingContent = { Text(song.artists.joinToString()) },
            leadingContent = { Checkbox(song.id in selection, { toggle() }) },
            modifier = Modifier.clickable(onClick = toggle)
        )
    }
}
