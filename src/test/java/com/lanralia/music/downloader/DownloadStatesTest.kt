/*
 * Checks that a download the BackendStandIn server cannot supply ends as FAILED, with the reason
 * stored on its row and no file in the Music folder; DownloaderHost provides the server,
 * WorkManager and row lookups.
 */
package com.lanralia.music.downloader

import androidx.test.core.app.ApplicationProvider
import com.zennonex.Status
import download.Downloader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DownloadStatesTest {
    @get:Rule val host = DownloaderHost()

    @Test fun aTrackTheBackendCannotGiveFailsWithItsReasonAndLeavesNoFile() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val request = Downloader.createRequest("gone1", "Ada Brook", "Lost Song", "Lost Song", "", "2018-05-05")
        // Temporary files go under filesDir/temp; the target folder is the public Music directory.
        Downloader.download(App.downloader!!, request, app.filesDir.path + "/temp", host.musicFile("").path, "lost.mp3")
        val row = host.awaitStatus("Lost Song", Status.FAILED.name)
        assertEquals("Failed to download track: Track is not available", row.failureReason)
        assertFalse(host.musicFile("lost.mp3").exists())
    }
}
