package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.dp
import app.navigation.ViewContext

/** Album tiles by title, each [size] dp wide (AlbumRowItems); a title with no album shows nothing. */
fun AlbumRowContent(albumIds: List<String>, context: ViewContext, size: Float): LazyListScope.() -> Unit =
    AlbumRowItems(albumIds, context, size.dp)
