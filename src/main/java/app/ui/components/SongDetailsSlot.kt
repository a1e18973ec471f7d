package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ViewContext
import app.playlist.Song

/** The details button of a song row (primary while the song is highlighted) and, while open, its details dialog. */
@Composable
fun SongDetailsSlot(context: ViewContext, song: Song, highlighted: State<Boolean>, popupVisible: MutableState<Boolean>) {
    Icon(Icons.Outlined.Info, null, tint = if (highlighted.value) MaterialTheme.colorScheme.primary else LocalContentColor.current)
    if (popupVisible.value) SongDetailsDialog(context, song) { popupVisible.value = false }
}
