package app.ui.components

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.navigation.ViewContext

/** The options menu of a group of songs: play them next, or add them to the queue. */
@Composable
fun QueueMenu(context: ViewContext, songIds: List<Long>, expanded: Boolean, onDismiss: () -> Unit) {
    val strings = context.app.getTranslation().bundle
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        DropdownMenuItem(text = { Text(strings.getString("PlayNext")) }, onClick = PlayNextAction(onDismiss, context, songIds))
        DropdownMenuItem(text = { Text(strings.getString("AddToQueue")) }, onClick = AddSongsToQueueAction(onDismiss, context, songIds))
    }
}
