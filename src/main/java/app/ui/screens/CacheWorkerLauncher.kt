package app.ui.screens

import app.download.DownloadEntity
import com.lanralia.music.downloader.App
import kotlinx.coroutines.launch
import tasks.RedownloadTask

class CacheWorkerLauncher(
    private val state: DownloadEntity
) : () -> Unit {

    override fun invoke() {

        // This throws NullPointerException if App.adManager is unset; the task gets its repository
        // and that repository's scope.
        val manager = App.adManager!!
        val id = state.id
        val repository = manager.repository

        repository.scope.launch(block = RedownloadTask(repository, id))
    }
}
