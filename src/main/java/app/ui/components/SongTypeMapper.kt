/*
 * Reports SONG as the content type for every index, reading durations[index] first.
 */
package app.ui.components

import app.playlist.ItemKind

internal class SongTypeMapper(
    private val durations: List<Long>
) : (Int) -> ItemKind {
    override fun invoke(index: Int): ItemKind {
        durations[index]
        return ItemKind.SONG
    }
}
