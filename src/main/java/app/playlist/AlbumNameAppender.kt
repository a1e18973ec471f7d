package app.playlist

import app.util.SynchronizedSet
import kotlin.jvm.internal.Ref

class AlbumNameAppender(
    private val counter: Ref.IntRef,
    private val albumName: String
) : Function2<String, SynchronizedSet<String>?, SynchronizedSet<String>?> {
    override fun invoke(name: String, albumNames: SynchronizedSet<String>?): SynchronizedSet<String> {
        // Counter becomes the size of the set with this name in it.
        val names = if (albumNames != null) albumNames.also { it.add(albumName) } else SynchronizedSet(albumName)
        counter.element = names.size
        return names
    }
}
