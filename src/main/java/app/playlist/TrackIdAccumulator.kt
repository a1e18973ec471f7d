/*
 * Remapping function that adds the song's id to a key's set, or starts a one-id set.
 */
package app.playlist

import app.util.SynchronizedSet

class TrackIdAccumulator(private val track: Song) :
    Function2<String, SynchronizedSet<Long>?, SynchronizedSet<Long>?> {
    override fun invoke(name: String, trackSet: SynchronizedSet<Long>?) = trackSet?.also {
        it.add(track.id)
    } ?: SynchronizedSet(track.id)
}
