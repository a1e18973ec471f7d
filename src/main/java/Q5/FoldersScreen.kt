package Q5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.ui.components.LoadingOverlay
import app.ui.components.SongExplorerList
import app.navigation.ViewContext

/** The Folders page: the folder explorer over the library's folder tree, from the last folder. */
object FoldersScreen {

    @Composable
    fun FoldersContent(
        context: ViewContext,
    ) {
        val app = context.app
        val loadingState = app.library.groove.isLoading.collectAsState()
        val library = app.library
        val treeState = library.tree.collectAsState()
        val pathState = app.settings.lastUsedFolderPathState.collectAsState()

        // Path and tree are read inside the content lambda, not at this level.
        LoadingOverlay(
            context,
            loadingState.value,
        ) {
                    val path = pathState.value
                    val tree = treeState.value
                    // A new handler is made on every run of this lambda.
                    val selectionHandler = SaveLastFolderAction(context)
                    SongExplorerList(context, tree, path, tree, selectionHandler)
        }
    }
}
