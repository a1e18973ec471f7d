/*
 * Describes one row of the downloads table: a queued file's source, its destination and temporary
 * paths, byte progress, its status and user-action strings, and optional track metadata.
 */
package app.download

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloads")
data class DownloadEntity(
    val url: String = "",
    val path: String = "",
    val tempPath: String = "",
    val fileName: String = "",
    val tag: String = "",
    @PrimaryKey
    var id: Int = 0,
    val headersJson: String = "",
    val timeQueued: Long = 0L,
    val status: String = "DEFAULT",
    val totalBytes: Long = 0L,
    val downloadedBytes: Long = 0L,
    val speedInBytePerMs: Float = 0f,
    val uuid: String = "",
    val lastModified: Long = 0L,
    val eTag: String = "",
    val userAction: String = "DEFAULT",
    val metaData: String = "",
    val failureReason: String = "",
    val spotId: String? = "",
    val artists: String? = "",
    val title: String? = "",
    val album: String? = "",
    val cover: String? = "",
    val releaseDate: String? = "",
)
