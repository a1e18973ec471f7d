package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A square tile: a tap on it runs onQueue, its play button onTap. A long press or its ⋮ button
 * opens the menu that onLongPress builds from the open state and a dismiss callback. A favorite
 * shows a heart.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SquareGrooveTile(
    isFavorite: Boolean,
    onLongPress: @Composable (Boolean, () -> Unit) -> Unit,
    topLeading: @Composable ColumnScope.() -> Unit,
    onTap: () -> Unit,
    onQueue: () -> Unit,
) {
    var open by remember { mutableStateOf(false) }
    Card(Modifier.padding(4.dp).fillMaxWidth().aspectRatio(1f).combinedClickable(onLongClick = { open = true }, onClick = onQueue)) {
        Column(Modifier.padding(4.dp).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (isFavorite) Icon(Icons.Default.Favorite, "Favorite", Modifier.padding(8.dp), MaterialTheme.colorScheme.primary)
                Spacer(Modifier.weight(1f))
                Box {
                    IconButton(onClick = { open = true }) { Icon(Icons.Default.MoreVert, "Options") }
                    onLongPress(open) { open = false }
                }
            }
            topLeading()
            Spacer(Modifier.weight(1f))
            IconButton(onClick = onTap, modifier = Modifier.align(Alignment.End)) { Icon(Icons.Default.PlayArrow, "Play") }
        }
    }
}
