/*
 * Starts downloading one track of a track list. When App.downloader is available, it shows
 * progress for that track on the UI thread and builds a request with the list's album and release
 * date. It then saves the file under the public Music directory, staging it in a temp folder
 * inside app storage. After that the loading state is set, and the downloaded state as well unless
 * auto-open is on.
 */
package Q5

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanralia.music.downloader.App
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import download.Downloader
import kotlin.jvm.internal.Ref
import app.navigation.ViewContext
import java.util.regex.Pattern

class DownloadTrackAndListAction(
    private val serviceRef: Ref.ObjectRef<Downloader?>,
    private val container: ViewContext,
    private val model: TrackListModel,
    private val track: TrackModel,
    private val loadingState: MutableState<Boolean>,
    private val downloadedState: MutableState<Boolean>,
    private val autoOpenState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Request with all necessary data and then download
        val downloadService = App.downloader
        // Stored in the shared reference even when null, so a missing downloader clears it.
        serviceRef.element = downloadService
        if (downloadService != null) {
            container.activity.runOnUiThread(ShowProgressRunnable(listOf(track)))
            val album = model.metadata.album ?: ""
            val releaseDate = model.metadata.releaseDate ?: ""
            val downloadRequest =
                Downloader.createRequest(track.id!!, track.artists, track.title, album, track.cover, releaseDate)
            // Spaces become hyphens and other symbols are dropped: "Let It Be!" becomes
            // "Let-It-Be". An untitled track is named by its id.
            var trackName: String = (track.title ?: track.id!!).replace(" ", "-")
            val pattern = Pattern.compile("[^\\p{L}\\p{N}\\-]")
            val matcher = pattern.matcher(trackName)
            trackName = matcher.replaceAll("")
            val tempDir = App.AppContextHolder.context.filesDir.path + "/temp"
            val output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
            Downloader.download(serviceRef.element!!, downloadRequest, tempDir, output, "tunegrab-app-" + trackName + ".mp3")
            // Reached only after Downloader.download returns; with no downloader neither state
            // changes.
            loadingState.value = true
            if (!autoOpenState.value) {
                downloadedState.value = true
            }
        }
    }
}
