package Q5

import M5.LoadingOverlay
import M5.SongExplorerList
import N5.ViewContext

object PlaylistScreen {

    @JvmStatic
    fun PlaylistContent(
        context: ViewContext,
        composer: V.k_2,
        changed: Int,
    ) {
        // Every read and emission below goes through groupComposer, not the incoming composer.
        val groupComposer = composer.p(2075872863)
        val app = context.app
        val loadingState = I6.k_2.l(app.library.browser.source.loader.status.loading, groupComposer)
        val library = app.library
        val selectedIdState = I6.k_2.l(library.browser.selectedId, groupComposer)
        val listState = library.browser.listState
        val itemsState = I6.k_2.l(app.queue.items, groupComposer)

        // Items and selection are read inside the content lambda, not at this level.
        LoadingOverlay(
            context,
            loadingState.value,
            d0.b_2.c(-1398205273, { contentComposer: V.k_2, contentChanged: Int ->
                if ((contentChanged and 0xb) == 2 && contentComposer.t()) {
                    contentComposer.w()
                } else {
                    val items = itemsState.value
                    val selectedId = selectedIdState.value
                    // A new handler is made on every run of this lambda.
                    val selectionHandler = SongSelectionHandler(context)
                    SongExplorerList(context, selectedId, items, listState, selectionHandler, contentComposer, 4616)
                }
            }, groupComposer),
            groupComposer,
            392,
        )

        // Registers the restart block so the scope can recompose this function
        val scope = groupComposer.X()
        // With a null scope no restart block is registered.
        if (scope != null) {
            // Re-enters with the same context; changed has bit 0 forced on before V4.b_2.v.
            scope.d = { restartComposer: V.k_2, _: Int ->
                val restartChanged = V4.b_2.v(changed or 1)
                PlaylistContent(context, restartComposer, restartChanged)
            }
        }
    }
}
