package app.ui.screens

import android.widget.Toast
import app.downloads.CancelAllDownloadsTask
import com.lanralia.music.downloader.App
import kotlinx.coroutines.launch

/**
 * Throws NullPointerException when App.downloader is null, and the toast has already been shown by
 * then.
 */
object CancelDownloadsAction : () -> Unit {
    override fun invoke() {
        Toast.makeText(App.instance().applicationContext, "Cancelling all running downloads", Toast.LENGTH_SHORT).show()
        val downloadManager = App.downloader!!.repository
        // Launches the cancel task in the download manager's scope with default context and start.
        downloadManager.scope.launch(block = CancelAllDownloadsTask(downloadManager))
    }
}
