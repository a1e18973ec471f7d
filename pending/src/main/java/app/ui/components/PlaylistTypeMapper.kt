package app.ui.components

import app.playlist.PlaylistType

fun PlaylistTypeMapper(paths: List<String>): (Int) -> PlaylistType {
    // Always PLAYLIST, but the index is still read, so an out-of-range index throws.
    return { index ->
        paths[index].let { PlaylistType.PLAYLIST }
    }
}
