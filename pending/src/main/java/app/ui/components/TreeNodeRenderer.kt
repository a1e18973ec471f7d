package app.ui.components

import androidx.compose.runtime.Composable
import app.navigation.ViewContext

@Composable
internal fun TreeNodeRenderer(viewContext: ViewContext, paths: List<String>, index: Int) {
    val itemList = viewContext.app.cacheHelper.playlistHook.get(paths[index])
    // With no cache entry for this path, nothing is drawn.
    if (itemList != null) {
        PlaylistCardContent(viewContext, itemList)
    }
}
