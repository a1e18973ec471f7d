/*
 * Same remapping as TrackIdAccumulator: the song id joins the existing set, or a new set holds
 * only it.
 */
package app.playlist

import app.util.SynchronizedSet

class TrackIdCollector(private val track: Song) :
    Function2<String, SynchronizedSet<Long>?, SynchronizedSet<Long>?> {
    override fun invoke(name: String, ids: SynchronizedSet<Long>?): SynchronizedSet<Long> {
        return if (ids != null) ids.also { it.add(track.id) } else SynchronizedSet(track.id)
    }
}
