package com.zennonex.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.download.DownloadDao
import app.download.DownloadEntity

/**
 * The downloads database. Written in Kotlin, so Room's processor (which runs in javac) does not
 * generate a second DownloadDatabase_Impl: the one in this package is used.
 */
@Database(entities = [DownloadEntity::class], version = 3, exportSchema = false)
abstract class DownloadDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao
}
