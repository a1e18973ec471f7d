/*
 * Suspending function object that, invoked with any scope, forwards to the download manager's
 * cancelAll.
 */
package app.downloads

import com.zennonex.internal.download.DownloadManager
import kotlinx.coroutines.CoroutineScope

/** Cancels every running download. */
class CancelAllDownloadsTask(
    private val manager: DownloadManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.cancelAll()
    }
}
