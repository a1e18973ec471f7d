package app.playlist

import androidx.lifecycle.viewModelScope
import app.ignition.LanraLiaLifecycleHook
import app.ignition.LanraLiaViewModel
import com.lanralia.music.downloader.services.groove.GrooveManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The library and playlists holder of the view model. The library is filled by groove's scan,
 * which starts when the view model is ready if the scan-on-startup setting is on (else from Rescan).
 */
class LibraryHook(private val lanraLia: LanraLiaViewModel) : LanraLiaLifecycleHook {
    val songs = SongIndex()
    val albums = AlbumIndex()
    val artists = ArtistIndex(lanraLia)
    val albumArtists = ArtistIndex(lanraLia)
    val genreCache = GenreCache(lanraLia)
    /** The folder tree of the songs' paths; each FileNode's content is a song id. */
    val tree = MutableStateFlow(DirectoryNode())
    val sorter = SongSorter(songs)
    val groove = GrooveManager(lanraLia, this)
    /** The playlists, kept in the view model's playlists store. */
    val playlistStore = lanraLia.dataStores.playlists

    override fun onLanraLiaReady() {
        if (lanraLia.settings.scanOnStartup.value) groove.refresh()
        lanraLia.viewModelScope.launch { playlistStore.open() }
    }

    override fun onStart() {}

    override fun onStop() {}
}
