package Q5

import android.widget.Toast
import com.lanralia.music.downloader.App
import com.lanralia.music.downloader.viewmodels.models.TrackModel

/**
 * Run on the UI thread when downloads start: marks the tracks as loading and says so.
 */
class ShowProgressRunnable(private val tracks: List<TrackModel> = emptyList()) : Runnable {
    override fun run() {
        tracks.forEach { it.isLoading = true }
        Toast.makeText(App.AppContextHolder.context, "Download started", Toast.LENGTH_SHORT).show()
    }
}
