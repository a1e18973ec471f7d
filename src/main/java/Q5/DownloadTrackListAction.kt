/*
 * Downloads each track of a track list in turn. Progress for the whole list is posted to the UI
 * thread once. Then, for each track, App.downloader is read again and written into serviceRef, and
 * the track is skipped while it is null. Album and release date come from the list's metadata, and
 * files land in the public Music directory after staging in a temp folder in app storage.
 */
package Q5

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanralia.music.downloader.App
import com.lanralia.music.downloader.viewmodels.models.TrackListModel
import download.Downloader
import kotlin.jvm.internal.Ref
import app.navigation.ViewContext
import java.util.regex.Pattern

class DownloadTrackListAction(
    private val container: ViewContext,
    private val model: TrackListModel,
    private val serviceRef: Ref.ObjectRef<Downloader?>,
    private val loadingState: MutableState<Boolean>,
    private val downloadedState: MutableState<Boolean>,
    private val autoOpenState: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Request with all necessary data and then download
        container.activity.runOnUiThread(ShowProgressRunnable(model.trackList))
        for (track in model.trackList) {
            val downloadService = App.downloader
            serviceRef.element = downloadService
            if (downloadService != null) {
                val album = model.metadata.album ?: ""
                val releaseDate = model.metadata.releaseDate ?: ""
                val downloadRequest =
                    Downloader.createRequest(track.id!!, track.artists ?: "", track.title ?: "", album, track.cover, releaseDate)
                // An untitled track is named by its id.
                var trackName: String? = track.id
                // With a title, spaces become hyphens and other non-letter, non-digit characters
                // drop: "Yellow Submarine!" gives "Yellow-Submarine".
                if (track.title != null) {
                    trackName = track.title.replace(" ", "-")
                    val pattern = Pattern.compile("[^\\p{L}\\p{N}\\-]")
                    val matcher = pattern.matcher(trackName)
                    trackName = matcher.replaceAll("")
                }
                val tempDir = App.AppContextHolder.context.filesDir.path + "/temp"
                val output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
                Downloader.download(serviceRef.element!!, downloadRequest, tempDir, output, "tunegrab-app-" + trackName + ".mp3")
                // An empty list, or no downloader, leaves both states unchanged.
                loadingState.value = true
                if (!autoOpenState.value) {
                    downloadedState.value = true
                }
            }
        }
    }
}
