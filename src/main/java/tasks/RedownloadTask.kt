package tasks

import com.zennonex.internal.download.DownloadManager
import kotlinx.coroutines.CoroutineScope

/** Downloads a finished download again (the Re-Download button). */
class RedownloadTask(
    private val repository: DownloadManager,
    private val id: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.redownload(id)
    }
}
