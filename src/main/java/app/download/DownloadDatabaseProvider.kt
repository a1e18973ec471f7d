/*
 * Builds one Room database for downloads on first request and returns that same instance to every
 * later caller.
 */
package app.download

import android.content.Context

import androidx.room.Room

import com.zennonex.internal.database.DownloadDatabase

object DownloadDatabaseProvider {

    /**
     * Volatile so a thread reading outside the lock sees the instance once another thread assigns
     * it.
     */
    @Volatile
    private var instance: DownloadDatabase? = null

    fun getDatabase(context: Context): DownloadDatabase {
        return instance ?: synchronized(DownloadDatabase::class) {
            // Checked again inside the lock because two threads may both have seen null before
            // either built it.
            instance ?: Room.databaseBuilder(
                context.applicationContext,
                DownloadDatabase::class.java,
                "zennonex_downloader"
            )
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }
    }
}
