package Q5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.components.LoadingOverlay
import app.ui.components.SongExplorerList
import app.navigation.ViewContext

/** The Folders page: the folder explorer over the library's folder tree, from the last folder. */
object PlaylistScreen {

    @Composable
    fun PlaylistContent(
        context: ViewContext,
    ) {
        val app = context.app
        val loadingState = app.library.groove.isLoading.collectAsState()
        val library = app.library
        val selectedIdState = library.tree.collectAsState()
        val listState = library.tree.value
        val itemsState = app.settings.lastUsedFolderPathState.collectAsState()

        // Items and selection are read inside the content lambda, not at this level.
        LoadingOverlay(
            context,
            loadingState.value,
        ) {
                    val items = itemsState.value
                    val selectedId = selectedIdState.value
                    // A new handler is made on every run of this lambda.
                    val selectionHandler = SaveLastFolderAction(context)
                    SongExplorerList(context, selectedId, items, selectedId, selectionHandler)
        }
    }
}
