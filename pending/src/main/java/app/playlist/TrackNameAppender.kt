package app.playlist

import app.util.SynchronizedSet
import kotlin.jvm.internal.Ref

class TrackNameAppender(
    private val counter: Ref.IntRef,
    private val trackName: String
) : Function2<String, SynchronizedSet<String>?, SynchronizedSet<String>?> {
    override fun invoke(name: String, trackNames: SynchronizedSet<String>?): SynchronizedSet<String> {
        // Counter becomes the set size plus one; a missing set gives 1.
        counter.element = (trackNames?.size ?: 0) + 1
        return if (trackNames != null) trackNames.also { it.add(trackName) } else SynchronizedSet(trackName)
    }
}
