package app.ui.components

import app.playlist.Song

/** Returns the song's id */
internal object SongIdSelector : (Song) -> String {
    /**
     * Plain property read, usable wherever a (Song) -> String selector fits.
     */
    override fun invoke(song: Song): String = song.id
}
