/*
 * Shows a playlist's title through LongPressCopyableText, using the given view context.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.Playlist

@Composable

fun ItemLabel(viewModel: ViewContext,

	item: Playlist

) {

	LongPressCopyableText(viewModel, item.title)

}
