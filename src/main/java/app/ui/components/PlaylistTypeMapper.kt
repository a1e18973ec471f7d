/*
 * Maps every index to PLAYLIST; reading paths still throws when the index is out of range.
 */
package app.ui.components

import app.playlist.ItemKind

fun PlaylistTypeMapper(paths: List<String>): (Int) -> ItemKind {
    return { index ->
        paths[index].let { ItemKind.PLAYLIST }
    }
}
