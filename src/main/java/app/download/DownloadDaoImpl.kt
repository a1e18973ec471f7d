/*
 * Implements DownloadDao directly against a RoomDatabase. Writes go through one insertion adapter
 * and one update adapter, each inside a transaction. Reads acquire a RoomSQLiteQuery, run it, and
 * map each cursor row to a DownloadEntity. The COLUMNS list drives both directions: bindEntity
 * binds fields to placeholders in that order, while readAll finds each column by name.
 */
package app.download

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * DownloadDao in the form Room generates it (DownloadDatabase_Impl builds it by this name). The
 * column order is the one of DownloadDatabase_Impl's table.
 */
class DownloadDaoImpl(private val __db: RoomDatabase) : DownloadDao {

    /**
     * Builds INSERT OR REPLACE over all 24 columns with 24 placeholders, so the positions line up
     * with bindEntity's order.
     */
    private val __insertionAdapterOfDownloadEntity = object : EntityInsertionAdapter<DownloadEntity>(__db) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `downloads` (${COLUMNS.joinToString(",") { "`$it`" }}) VALUES (${COLUMNS.joinToString(",") { "?" }})"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) = bindEntity(statement, entity)
    }

    private val __updateAdapterOfDownloadEntity = object : EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
        override fun createQuery(): String =
            "UPDATE OR ABORT `downloads` SET ${COLUMNS.joinToString(",") { "`$it` = ?" }} WHERE `id` = ?"

        override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
            bindEntity(statement, entity)
            // The SET clause uses placeholders 1 to 24, so the WHERE id placeholder is 25, that is
            // COLUMNS.size + 1.
            statement.bindLong(COLUMNS.size + 1, entity.id.toLong())
        }
    }

    override fun insert(entity: DownloadEntity) {
        // Throws when called from inside a suspending transaction. The write commits only if
        // setTransactionSuccessful ran, so an exception rolls it back in endTransaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfDownloadEntity.insert(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(entity: DownloadEntity) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // handle returns the number of changed rows, which is dropped here; an id with no row
            // leaves the table as it was.
            __updateAdapterOfDownloadEntity.handle(entity)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun find(id: Int): DownloadEntity? {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE id = ?", 1)
        _statement.bindLong(1, id.toLong())
        __db.assertNotSuspendingTransaction()
        // read releases the statement after closing the cursor; firstOrNull gives null when no row
        // has that id.
        return read(_statement).firstOrNull()
    }

    override fun getAllEntity(): List<DownloadEntity> {
        __db.assertNotSuspendingTransaction()
        return read(RoomSQLiteQuery.acquire("SELECT * FROM downloads", 0))
    }

    override fun getAllEntityFlow(): Flow<List<DownloadEntity>> {
        val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloads ORDER BY timeQueued ASC", 0)
        // createFlow runs the Callable when collected and again whenever the downloads table is
        // invalidated, emitting a fresh list each time; false means no wrapping transaction.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("downloads"), Callable {
            val _cursor = query(__db, _statement, false, null)
            try {
                readAll(_cursor)
            } finally {
                _cursor.close()
            }
        })
    }

    private fun read(_statement: RoomSQLiteQuery): List<DownloadEntity> {
        val _cursor = query(__db, _statement, false, null)
        // The finally block closes the cursor and returns the statement to Room's pool even if
        // mapping throws.
        try {
            return readAll(_cursor)
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    private fun bindEntity(statement: SupportSQLiteStatement, entity: DownloadEntity) {
        val values = listOf<Any?>(
            entity.url, entity.path, entity.tempPath, entity.fileName, entity.tag, entity.id, entity.headersJson,
            entity.timeQueued, entity.status, entity.totalBytes, entity.downloadedBytes, entity.speedInBytePerMs,
            entity.uuid, entity.lastModified, entity.eTag, entity.userAction, entity.metaData, entity.failureReason,
            entity.spotId, entity.artists, entity.title, entity.album, entity.cover, entity.releaseDate
        )
        // Positions are 1-based, so url binds to 1 and releaseDate to 24. Null binds NULL, strings
        // bind as text and the Float speed binds as a double. Any other value is cast to Number
        // and bound as a long.
        values.forEachIndexed { i, value ->
            when (value) {
                null -> statement.bindNull(i + 1)
                is String -> statement.bindString(i + 1, value)
                is Float -> statement.bindDouble(i + 1, value.toDouble())
                else -> statement.bindLong(i + 1, (value as Number).toLong())
            }
        }
    }

    private fun readAll(c: Cursor): List<DownloadEntity> {
        // Indexes are resolved by name once per cursor; getColumnIndexOrThrow throws if a column
        // is absent.
        val i = COLUMNS.associateWith { c.getColumnIndexOrThrow(it) }
        fun s(name: String) = c.getString(i.getValue(name))
        // The last six columns go through n, which returns null for a NULL cell without calling
        // getString.
        fun n(name: String) = if (c.isNull(i.getValue(name))) null else c.getString(i.getValue(name))
        fun l(name: String) = c.getLong(i.getValue(name))
        val result = ArrayList<DownloadEntity>(c.count)
        // The cursor starts before the first row, so moveToNext visits each row once.
        while (c.moveToNext()) {
            result.add(
                DownloadEntity(
                    s("url"), s("path"), s("tempPath"), s("fileName"), s("tag"), l("id").toInt(), s("headersJson"),
                    l("timeQueued"), s("status"), l("totalBytes"), l("downloadedBytes"), c.getFloat(i.getValue("speedInBytePerMs")),
                    s("uuid"), l("lastModified"), s("eTag"), s("userAction"), s("metaData"), s("failureReason"),
                    n("spotId"), n("artists"), n("title"), n("album"), n("cover"), n("releaseDate")
                )
            )
        }
        return result
    }

    companion object {
        /**
         * This order fixes the SQL column lists and the bind positions, so it must match the
         * values list in bindEntity.
         */
        private val COLUMNS = listOf(
            "url", "path", "tempPath", "fileName", "tag", "id", "headersJson", "timeQueued", "status", "totalBytes",
            "downloadedBytes", "speedInBytePerMs", "uuid", "lastModified", "eTag", "userAction", "metaData",
            "failureReason", "spotId", "artists", "title", "album", "cover", "releaseDate"
        )
    }
}
