/*
 * Declares the Room queries over the downloads table: single-row writes, a lookup by id, a full
 * read, and a flow ordered by time queued.
 */
package app.download

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/** The rows of the `downloads` table (implemented by DownloadDaoImpl). */
@Dao
interface DownloadDao {
    /**
     * REPLACE deletes a conflicting row and writes the new one rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DownloadEntity)

    @Update
    fun update(entity: DownloadEntity)

    @Query("SELECT * FROM downloads WHERE id = :id")
    fun find(id: Int): DownloadEntity?

    @Query("SELECT * FROM downloads")
    fun getAllEntity(): List<DownloadEntity>

    @Query("SELECT * FROM downloads ORDER BY timeQueued ASC")
    fun getAllEntityFlow(): Flow<List<DownloadEntity>>
}
