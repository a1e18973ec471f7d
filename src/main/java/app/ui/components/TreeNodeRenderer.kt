/*
 * Splits the path at index on slashes and resolves it against the library tree. It then shows the
 * folder card for the result in a column.
 */
package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.navigation.ViewContext
import app.playlist.VirtualPath

@Composable
internal fun TreeNodeRenderer(viewContext: ViewContext, paths: List<String>, index: Int) {
    val itemList = VirtualPath.resolve(viewContext.app.library.tree.value, paths[index].split("/"))
    // A path that does not resolve renders nothing.
    if (itemList != null) {
        Column { FolderCardContent(itemList, viewContext)(this) }
    }
}
