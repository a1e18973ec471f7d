package download

import android.content.Context
import app.download.DownloadDatabaseProvider
import com.lanralia.music.downloader.utils.BackendUrls
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import com.zennonex.internal.download.DownloadManager
import com.zennonex.internal.download.DownloadRequest
import kotlinx.coroutines.launch

/**
 * The download client: its repository keeps the downloads in the database and runs each one as
 * a DownloadWorker.
 */
class Downloader(context: Context) {

    val repository = DownloadManager(context, DownloadDatabaseProvider.getDatabase(context).downloadDao())

    companion object {
        /** The track that the backend is asked to download. */
        @JvmStatic
        fun createRequest(id: String, artists: String?, title: String?, album: String, cover: String?, releaseDate: String): TrackModel =
            TrackModel(id, artists, title, album, cover, releaseDate)

        /**
         * Queues the track: its file goes to [path]/[fileName] by way of [tempPath]. Returns the
         * download's id.
         */
        @JvmStatic
        fun download(service: Downloader, request: TrackModel, tempPath: String, path: String, fileName: String): Int {
            val downloadRequest = DownloadRequest(request, tempPath, BackendUrls().baseUrl() + "download", path, fileName, "")
            service.repository.scope.launch { service.repository.download(downloadRequest) }
            return downloadRequest.id
        }
    }
}
