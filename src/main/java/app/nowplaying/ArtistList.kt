/*
 * Renders a song's artists as comma-separated names inside a flow row, and tapping a name
 * navigates to that artist's route.
 */
package app.nowplaying

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.style.TextOverflow
import app.navigation.Routes
import app.navigation.ViewContext
import app.playlist.Song

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ArtistList(song: Song, context: ViewContext) {
    for ((index, item) in song.artists.withIndex()) {
        Text(
            item,
            Modifier.pointerInput(item) {
                detectTapGestures(onTap = {
                    context.navController.navigate(Routes.artist.withParam(item))
                })
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        // For three artists, commas follow indices 0 and 1 only; an empty artist list renders
        // nothing.
        if (index != song.artists.size - 1) {
            Text(", ")
        }
    }
}
