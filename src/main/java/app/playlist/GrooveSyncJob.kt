/*
 * Suspending job whose only step is the manager's sync call.
 */
package app.playlist

import com.lanralia.music.downloader.services.groove.GrooveManager

class GrooveSyncJob(private val manager: GrooveManager) {

    suspend fun execute() {
        manager.sync()
    }
}
