/*
 * Reads the player's queue and current index as Compose state and passes them to
 * ListContentBuilder, which fills the LazyColumn. It also passes the list state, a remembered row
 * list and a coroutine scope. The top bar shows the translated "Queue" title and a back button.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.navigation.ViewContext

/** The play queue: a tap plays a row; rows already played are dimmed. It opens at the current song. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun QueueScreen(context: ViewContext) {
    val player = context.app.player.playerHook
    val songIds = player.queue.collectAsState()
    val selectedIndex = player.queueIndex.collectAsState()
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // This list survives recomposition and starts empty. ListContentBuilder is the only code here
    // that receives it.
    val rows = remember { mutableStateListOf<Int>() }
    // With the Unit key this runs once, on first composition, so later index changes do not scroll
    // again. Index 0 is already at the top, so it is skipped. An index of 7 scrolls item 7 to the
    // top.
    LaunchedEffect(Unit) { if (selectedIndex.value > 0) listState.scrollToItem(selectedIndex.value) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(context.app.getTranslation().bundle.getString("Queue")) },
                navigationIcon = { PopBackButton(context)() },
            )
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding), listState) {
            // Called on each recomposition of the column's content, adding the items to this
            // LazyListScope.
            ListContentBuilder(listState, songIds, selectedIndex, rows, context, scope).build(this)
        }
    }
}
