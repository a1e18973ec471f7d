package app.ui.components

import app.playlist.Song

/** Returns the song's id */
internal object SongIdSelector : (Song) -> Long {
    /**
     * Plain property read, usable wherever a (Song) -> Long selector fits.
     */
    override fun invoke(song: Song): Long = song.id
}
