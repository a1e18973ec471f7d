package app.playlist

import app.util.SynchronizedSet
import kotlin.jvm.internal.Ref

class TrackNameAppender(
    private val counter: Ref.IntRef,
    private val trackName: String
) : Function2<String, SynchronizedSet<String>?, SynchronizedSet<String>?> {
    override fun invoke(name: String, trackNames: SynchronizedSet<String>?): SynchronizedSet<String> {
        // Counter becomes the size of the set with this name in it.
        val names = if (trackNames != null) trackNames.also { it.add(trackName) } else SynchronizedSet(trackName)
        counter.element = names.size
        return names
    }
}
