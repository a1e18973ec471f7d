/*
 * download inserts a row built from the request and its track, then enqueue starts the work.
 * enqueue rebuilds a DownloadRequest from the stored row, resets the progress fields, records the
 * new work id in uuid and enqueues DownloadWorker with the request as JSON. retry and redownload
 * go through the same enqueue path, so a restarted work sees what the row holds, not what the
 * caller passed. cancel marks the row before cancelling the work, so the worker's own row updates
 * notice the cancel.
 */
package com.zennonex.internal.download

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.download.DownloadDao
import app.download.DownloadEntity
import com.google.gson.Gson
import com.lanralia.music.downloader.viewmodels.models.TrackModel
import com.zennonex.Status
import com.zennonex.UserAction
import com.zennonex.internal.worker.DownloadWorker
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * The downloads' repository: each download is a row of the database and a work whose id the row
 * keeps (uuid). Its methods block, so they run in [scope].
 */
class DownloadManager(private val context: Context, private val downloadDao: DownloadDao) {

    /**
     * With a SupervisorJob, one failing launch does not cancel the other jobs in the scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Adds the download's row and starts it. */
    fun download(request: DownloadRequest) {
        val track = request.trackModel
        downloadDao.insert(
            DownloadEntity(
                url = request.url, path = request.path, tempPath = request.tempPath, fileName = request.fileName,
                tag = request.tag, id = request.id, headersJson = Gson().toJson(request.headers),
                timeQueued = System.currentTimeMillis(), metaData = request.metaData, spotId = track.id,
                artists = track.artists, title = track.title, album = track.album, cover = track.cover,
                releaseDate = track.releaseDate
            )
        )
        // Reads the row just inserted back, so the work is built from the stored values.
        enqueue(request.id, UserAction.START)
    }

    /** Stops the download, drops its partial file and marks it cancelled. */
    fun cancel(id: Int) {
        val entity = downloadDao.find(id) ?: return
        // The row is marked first; the worker's next update sees CANCEL and stops.
        downloadDao.update(entity.copy(status = Status.CANCELLED.name, userAction = UserAction.CANCEL.name, lastModified = System.currentTimeMillis()))
        // Only a non-empty uuid is parsed, and result.get() blocks until WorkManager has recorded
        // the cancellation.
        if (entity.uuid.isNotEmpty()) WorkManager.getInstance(context).cancelWorkById(UUID.fromString(entity.uuid)).result.get()
        // Only the partial file in tempPath is removed; a finished file under path stays.
        File(entity.tempPath, entity.fileName).delete()
    }

    /** Cancels every download that has not ended. */
    fun cancelAll() {
        // ACTIVE covers QUEUED, STARTED and PROGRESS, so rows that succeeded, failed or were
        // already cancelled are left alone.
        downloadDao.getAllEntity().filter { it.status in ACTIVE }.forEach { cancel(it.id) }
    }

    /** Starts a failed or cancelled download again. */
    fun retry(id: Int) = enqueue(id, UserAction.RETRY)

    /** Deletes the downloaded file and downloads it again. */
    fun redownload(id: Int) {
        val entity = downloadDao.find(id) ?: return
        // Only the final file is deleted; the row itself is reused by enqueue.
        File(entity.path, entity.fileName).delete()
        enqueue(id, UserAction.START)
    }

    fun observeAll(): Flow<List<DownloadEntity>> = downloadDao.getAllEntityFlow()

    private fun enqueue(id: Int, action: UserAction) {
        // An unknown id does nothing.
        val entity = downloadDao.find(id) ?: return
        // Built from the row, so every start and restart uses the stored track and paths.
        val request = DownloadRequest(
            TrackModel(entity.spotId, entity.artists, entity.title, entity.album, entity.cover, entity.releaseDate),
            entity.tempPath, entity.url, entity.path, entity.fileName, entity.tag, entity.id, metaData = entity.metaData
        )
        val work = OneTimeWorkRequest.Builder(DownloadWorker::class.java)
            .setInputData(workDataOf(DownloadWorker.KEY_REQUEST to Gson().toJson(request)))
            .build()
        // The row is updated before the work is enqueued, so it already holds the new uuid when
        // the worker runs; byte counts and speed go to 0 and the failure reason is cleared.
        downloadDao.update(
            entity.copy(
                status = Status.QUEUED.name, userAction = action.name, uuid = work.id.toString(), downloadedBytes = 0,
                totalBytes = 0, speedInBytePerMs = 0f, failureReason = "", lastModified = System.currentTimeMillis()
            )
        )
        WorkManager.getInstance(context).enqueue(work)
    }

    companion object {
        private val ACTIVE = listOf(Status.QUEUED.name, Status.STARTED.name, Status.PROGRESS.name)
    }
}
