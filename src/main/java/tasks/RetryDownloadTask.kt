package tasks

import com.zennonex.internal.download.DownloadManager
import kotlinx.coroutines.CoroutineScope

/** Starts a failed or cancelled download again (the Retry button). */
class RetryDownloadTask(
    private val repository: DownloadManager,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.retry(id)
    }
}
