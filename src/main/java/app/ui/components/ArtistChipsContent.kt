/*
 * Lays out a set of artist names in a flow row as separate tappable texts joined by comma
 * separators, and passes the tapped name to the callback.
 */
package app.ui.components

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import app.navigation.ViewContext

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FlowRowScope.ArtistChipsContent(
    artists: Set<String>,
    style: TextStyle,
    context: ViewContext,
    onArtistClick: (String) -> Unit
) {
    artists.forEachIndexed { i, a ->
        Text(
            a,
            modifier = Modifier.pointerInput(Unit) {
                detectTapGestures(onTap = { onArtistClick(a) })
            },
            style = style,
        )
        // A separator follows every name but the last, so {A, B, C} shows "A, B, C". The
        // separators keep the default style and ignore taps.
        if (i != artists.size - 1) Text(", ")
    }
}
