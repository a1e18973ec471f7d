package app.ui.screens

import app.download.DownloadEntity
import com.lanralia.music.downloader.App
import kotlinx.coroutines.launch
import tasks.RetryDownloadTask

class CacheRefreshLauncher(
    private val state: DownloadEntity
) : () -> Unit {

    override fun invoke() {

        // This throws NullPointerException if App.adManager is unset; the task gets its repository
        // and that repository's scope.
        val manager = App.adManager!!
        val id = state.id
        val repository = manager.repository

        repository.scope.launch(block = RetryDownloadTask(repository, id))
    }
}
