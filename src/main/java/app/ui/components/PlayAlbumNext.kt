package app.ui.components

import app.playlist.Album
import app.navigation.ViewContext

fun playAlbumNext(viewContext: ViewContext, album: Album, onAction: () -> Unit) {
    // The action runs before the songs are queued.
    onAction()
    val app = viewContext.app
    // Inserts the album's songs right after the current queue item.
    app.player.playerHook.addSongs(
        album.songIds,
        viewContext.app.player.playerHook.queueIndex.value + 1
    )
}
