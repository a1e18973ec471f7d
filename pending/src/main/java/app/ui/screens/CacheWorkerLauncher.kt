package app.ui.screens

import cache.CacheState
import com.google.android.gms.internal.ads.Du
import com.lanralia.music.downloader.App
import tasks.CacheWorkerTask

class CacheWorkerLauncher(
    private val state: CacheState
) : () -> Unit {

    override fun invoke() {

        // This throws NullPointerException if App.adManager is unset; the task gets its repository
        // and that repository's scope.
        val manager = App.adManager!!
        val id = state.id
        val repository = manager.repository

        Du.h(
            repository.scope,
            null,
            null,
            CacheWorkerTask(
                repository,
                id,
                null
            ),
            3
        )
    }
}
