package com.lanralia.music.downloader

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.download.DownloadDatabaseProvider
import app.download.DownloadEntity
import backend.BackendStandIn
import com.lanralia.music.downloader.utils.BackendUrls
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.robolectric.shadows.ShadowLooper

/**
 * The host's part for the downloader tests: the backend stand-in on a loopback port (set where
 * BackendUrls reads it) and a fresh WorkManager for each test, with the app's own configuration (one
 * with synchronous executors left the work queued under Robolectric).
 */
class DownloaderHost : ExternalResource() {
    lateinit var backend: BackendStandIn

    override fun before() {
        backend = BackendStandIn.start()
        System.setProperty(BackendUrls.PROPERTY, backend.baseUrl)
        val app = ApplicationProvider.getApplicationContext<App>()
        // The intro sheet of the first start is not part of these jobs.
        app.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("intro_shown", true).commit()
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
    }

    override fun after() = backend.stop()

    /** The rows of the downloads database. */
    fun rows(): List<DownloadEntity> = runBlocking(Dispatchers.IO) {
        DownloadDatabaseProvider.getDatabase(ApplicationProvider.getApplicationContext()).downloadDao().getAllEntity()
    }

    fun row(title: String): DownloadEntity? = rows().filter { it.url.startsWith(backend.baseUrl) }.firstOrNull { it.title == title }

    /** Waits (up to 15 s) until the download of [title] has [status]. */
    fun awaitStatus(title: String, status: String): DownloadEntity {
        val end = System.currentTimeMillis() + 15_000
        while (row(title)?.status != status) {
            check(System.currentTimeMillis() < end) { "$title: ${row(title)?.status}, not $status" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        return row(title)!!
    }

    fun musicFile(name: String) = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), name)
}
