/*
 * Builds the full-screen now-playing view: a scaffold with the now-playing top bar, and a body box
 * that fills the space left inside the scaffold's padding. The body shows only the empty-state
 * content, a headphones icon with a translated message.
 */
package app.nowplaying

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.ViewContext
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Headphones
import androidx.compose.material3.Icon
import app.ui.components.IconWithContent

@Composable
fun NowPlayingBodyContent(context: ViewContext) {
    Scaffold(modifier = Modifier.fillMaxSize(), topBar = { NowPlayingTopBar(context) }) { contentPadding: PaddingValues ->
        Box(Modifier.padding(contentPadding).fillMaxSize(), Alignment.TopStart) {
            NothingPlayingContent(context)
        }
    }
}

@Composable
fun NothingPlayingContent(context: ViewContext) {
    // The third Icon argument is its modifier slot, filled with the receiver IconWithContent
    // supplies; the null description marks the icon as decorative.
    IconWithContent({ Icon(Icons.Filled.Headphones, null, this) }) {
        Text(context.app.getTranslation().bundle.getString("NothingIsBeingPlayedRightNow"))
    }
}
