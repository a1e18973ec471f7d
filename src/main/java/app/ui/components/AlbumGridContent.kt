package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/** Album tiles by title, each [size] dp wide (ArtistRowContent); a title with no album shows nothing. */
fun AlbumGridContent(albumIds: List<String>, context: ViewContext, size: Float): LazyListScope.() -> Unit =
    ArtistRowContent(albumIds, context, size.dp)
