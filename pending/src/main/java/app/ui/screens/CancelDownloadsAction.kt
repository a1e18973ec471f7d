package app.ui.screens

import android.widget.Toast
import app.downloads.CancelAllDownloadsTask
import com.google.android.gms.internal.ads.Du
import com.lanralia.music.downloader.App

/**
 * Throws NullPointerException when App.downloads is null, and the toast has already been shown by
 * then.
 */
object CancelDownloadsAction : () -> Unit {
    override fun invoke() {
        Toast.makeText(App.instance().applicationContext, "Cancelling all running downloads", Toast.LENGTH_SHORT).show()
        val downloadManager = App.downloads!!.manager
        // Launches the cancel task in the download manager's scope with default context and start.
        Du.h(downloadManager.scope, null, null, CancelAllDownloadsTask(downloadManager, null), 3)
    }
}
