package Q5

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanralia.music.downloader.App
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import download.Downloader
import app.navigation.ViewContext
import java.util.regex.Pattern

class DownloadTrackAction(
    private val container: ViewContext,
    private val model: TrackModel,
    private val loadingState: MutableState<Boolean>,
    private val downloadedState: MutableState<Boolean>,
    private val autoOpenState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        container.downloaderViewModel.track.value.isLoading = true
        // When App.downloader is null this returns before progress is shown or a file is written,
        // and the isLoading set above stays true.
        val downloadService = App.downloader ?: return
        container.activity.runOnUiThread(ShowProgressRunnable())
        // A missing album or release date is sent as an empty string.
        val album = model.album ?: ""
        val releaseDate = model.releaseDate ?: ""
        val downloadRequest = Downloader.createRequest(model.id!!, model.artists, model.title, album, model.cover, releaseDate)
        var track: String = model.title ?: ""
        // Spaces become hyphens, then everything except letters (of any script), digits and
        // hyphens is dropped: "Hey Jude!" becomes "Hey-Jude".
        track = track.replace(" ", "-")
        val pattern = Pattern.compile("[^\\p{L}\\p{N}\\-]")
        val matcher = pattern.matcher(track)
        track = matcher.replaceAll("")
        val tempDir = App.AppContextHolder.context.filesDir.path + "/temp"
        val output = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path
        Downloader.download(downloadService, downloadRequest, tempDir, output, "tunegrab-app-" + track + ".mp3")
        loadingState.value = true
        // When auto-open is on, only loading is flagged and downloaded is left as it was.
        if (!autoOpenState.value) {
            downloadedState.value = true
        }
    }
}
