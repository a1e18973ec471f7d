/*
 * doWork decodes the DownloadRequest from input data and posts the track JSON to the request url
 * to get a job id. It then polls the progress endpoint every 300 ms until the status is done or
 * failed, streams the file through transfer, and marks SUCCESS. Every row change goes through
 * update, which runs in a Room transaction and throws CancellationException when the row is gone
 * or the user cancelled. That exception is rethrown rather than recorded; any other exception
 * records FAILED with its message and ends the work as failed.
 */
package com.zennonex.internal.worker

import android.content.Context
import android.media.MediaScannerConnection
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.download.DownloadDatabaseProvider
import app.download.DownloadEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zennonex.Status
import com.zennonex.UserAction
import com.zennonex.internal.download.DownloadRequest
import download.DownloadTrackCoroutine
import download.MediaScanLogger
import download.ProgressWaitCoroutine
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Runs one download: asks the backend for the track (downloadTrack), waits until its file is
 * ready (progressWait), copies the file to the temp folder and moves it to its place, then hands
 * it to the media scanner. The row in the database follows each step.
 */
class DownloadWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    /**
     * update uses this database and its DAO inside one transaction.
     */
    private val database = DownloadDatabaseProvider.getDatabase(context)

    override suspend fun doWork(): Result {
        // The input is the JSON that DownloadManager.enqueue wrote under KEY_REQUEST.
        val request = Gson().fromJson(inputData.getString(KEY_REQUEST), DownloadRequest::class.java)
        // The 30-second timeouts apply to each backend call and to the file transfer.
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        return try {
            // This first update also catches a cancel made before the work began.
            update(request.id) { it.copy(status = Status.STARTED.name) }
            // Step 1: the backend starts making the track's file and answers with its job id.
            val trackJson = Gson().toJson(request.trackModel)
            val start = Request.Builder().url(request.url)
                .post(trackJson.toRequestBody("application/json".toMediaType())).build()
            // The body must be a JSON object with a string jobId; anything else throws, and the
            // download ends as FAILED.
            val jobId = json(step(DownloadTrackCoroutine(client, start, null))).get("jobId").asString
            // Step 2: ask until the file is ready.
            val base = request.url.substringBeforeLast("download")
            var fileUrl: String? = null
            // There is no limit on the number of polls; the loop ends only on done, on failed, on
            // an exception or on cancellation.
            while (fileUrl == null) {
                val progress = Request.Builder().url(base + "progress/" + jobId).build()
                val answer = json(step(ProgressWaitCoroutine(client, progress, null)))
                // done gives the file url, and failed throws with the backend's message; any other
                // status waits POLL_MS and asks again.
                when (answer.get("status").asString) {
                    "done" -> fileUrl = answer.get("url").asString
                    "failed" -> throw IOException("Failed to download track: " + answer.get("message")?.asString)
                    else -> delay(POLL_MS)
                }
            }
            val file = transfer(client, fileUrl, request)
            // SUCCESS is written only after the file has been moved into place.
            update(request.id) { it.copy(status = Status.SUCCESS.name) }
            // The scan is started and not awaited; MediaScanLogger receives its result.
            MediaScannerConnection.scanFile(applicationContext, arrayOf(file.path), null, MediaScanLogger())
            Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that a cancellation, from WorkManager or from update, is not recorded as
            // FAILED, and the CANCELLED row keeps its state.
            throw e
        } catch (e: Exception) {
            // This update can itself throw CancellationException when the row was cancelled in the
            // meantime.
            update(request.id) { it.copy(status = Status.FAILED.name, failureReason = e.message ?: e.toString()) }
            Result.failure()
        }
    }

    /** Runs one of the blocking backend steps on the IO dispatcher and returns its body. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun step(block: Any): String =
        withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> String)

    /**
     * Parses a body as a JSON object; a body that is not an object throws.
     */
    private fun json(text: String): JsonObject = Gson().fromJson(text, JsonObject::class.java)

    /** Copies the file to tempPath with progress, then moves it to path/fileName. */
    private suspend fun transfer(client: OkHttpClient, url: String, request: DownloadRequest): File = withContext(Dispatchers.IO) {
        // The temp and target folders are created as needed.
        val temp = File(request.tempPath, request.fileName).apply { parentFile?.mkdirs() }
        val start = System.currentTimeMillis()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Failed to download track: HTTP " + response.code)
            val body = response.body!!
            // OkHttp gives -1 when the length is unknown, and that value is stored as totalBytes.
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        // Checks for coroutine cancellation before each chunk of up to 8192 bytes.
                        ensureActive()
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // This is the average speed since the transfer began, in bytes per ms; the
                        // +1 keeps the divisor above zero, so 8192 bytes after 0 ms gives 8192.
                        val speed = done.toFloat() / (System.currentTimeMillis() - start + 1)
                        // The row is written once per chunk, and each write throws if the user
                        // cancelled, which ends the copy.
                        update(request.id) {
                            it.copy(status = Status.PROGRESS.name, downloadedBytes = done, totalBytes = total, speedInBytePerMs = speed)
                        }
                        // Progress is also published to WorkManager observers under KEY_PROGRESS
                        // and KEY_TOTAL.
                        setProgress(workDataOf(KEY_PROGRESS to done, KEY_TOTAL to total))
                    }
                }
            }
        }
        val target = File(request.path, request.fileName).apply { parentFile?.mkdirs() }
        // renameTo can fail, for example across file systems; then the file is copied over any
        // existing target and the temp file is deleted.
        if (!temp.renameTo(target)) {
            temp.copyTo(target, overwrite = true)
            temp.delete()
        }
        target
    }

    /**
     * Changes the row unless the user has cancelled the download meanwhile; then stops here, so a
     * cancelled row keeps its state.
     */
    private fun update(id: Int, change: (DownloadEntity) -> DownloadEntity) {
        var cancelled = false
        // The read and the write share one transaction, so a cancel cannot land between them.
        database.runInTransaction {
            val entity = database.downloadDao().find(id)
            // A deleted row counts as cancelled.
            if (entity == null || entity.userAction == UserAction.CANCEL.name) {
                cancelled = true
            } else {
                // update always stamps lastModified, whatever change set it to.
                database.downloadDao().update(change(entity).copy(lastModified = System.currentTimeMillis()))
            }
        }
        // Thrown after the transaction has ended, so the exception does not escape from inside
        // runInTransaction.
        if (cancelled) throw CancellationException("Download $id was cancelled")
    }

    companion object {
        const val KEY_REQUEST = "key_download_request"
        const val KEY_PROGRESS = "key_progress"
        const val KEY_TOTAL = "key_total"
        /**
         * The pause between progress requests, in milliseconds.
         */
        private const val POLL_MS = 300L
    }
}
