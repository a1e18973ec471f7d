package tasks

import com.zennonex.internal.download.DownloadManager
import kotlinx.coroutines.CoroutineScope

/** Cancels the download (the Cancel button of the download manager). */
class CancelDownloadTask(
    private val repository: DownloadManager,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.cancel(id)
    }
}
