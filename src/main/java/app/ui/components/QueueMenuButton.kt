/*
 * Draws a more-options icon next to the queue menu for the given song ids. The menu's visibility
 * follows the shared expanded state, and dismissing the menu sets that state to false.
 */
package app.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.navigation.ViewContext

@Composable
fun QueueMenuButton(
    context: ViewContext,
    songIds: List<Long>,
    isExpandedState: MutableState<Boolean>,
    modifier: Modifier = Modifier
) {
    // The icon handles no clicks itself; the caller opens the menu by setting the state to true.
    Icon(
        imageVector = Icons.Filled.MoreVert,
        contentDescription = null,
        modifier = modifier
    )
    QueueMenu(context, songIds, isExpandedState.value) { isExpandedState.value = false }
}
