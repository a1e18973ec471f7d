/*
 * Adapts TrackIdAccumulator to BiFunction so a map's remapping call can add a song id.
 */
package app.playlist

import app.util.SynchronizedSet
import java.util.function.BiFunction

class ListMergeFunction(private val accumulator: TrackIdAccumulator) :
    BiFunction<String, SynchronizedSet<Long>?, SynchronizedSet<Long>?> {
    override fun apply(key: String, value: SynchronizedSet<Long>?) = accumulator(key, value)
}
