package app.ui.screens

import app.download.DownloadEntity
import com.lanralia.music.downloader.App
import kotlinx.coroutines.launch
import tasks.RetryDownloadTask

class RetryDownloadLauncher(
    private val download: DownloadEntity
) : () -> Unit {

    override fun invoke() {

        // This throws NullPointerException if App.downloader is unset; the task gets its repository
        // and that repository's scope.
        val manager = App.downloader!!
        val id = download.id
        val repository = manager.repository

        repository.scope.launch(block = RetryDownloadTask(repository, id))
    }
}
