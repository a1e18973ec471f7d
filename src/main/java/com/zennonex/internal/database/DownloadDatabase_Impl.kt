/*
 * Implements DownloadDatabase on Room as a single `downloads` table at schema version 3, along
 * with its creation SQL, schema check and open helper. Room calls createOpenHelper when the
 * database is built. The RoomOpenHelper delegate then creates, validates or drops the table
 * according to the on-disk version and identity hash. onOpen connects the opened database to the
 * invalidation tracker that watches `downloads`. downloadDao hands out one lazily built
 * DownloadDaoImpl that all callers share, and clearAllTables empties the table off the main
 * thread.
 */
package com.zennonex.internal.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.download.DownloadDao
import app.download.DownloadDaoImpl
import java.util.Arrays
import java.util.HashMap
import java.util.HashSet

class DownloadDatabase_Impl : DownloadDatabase() {
  @Volatile
  @JvmField
  var _downloadDao: DownloadDaoImpl? = null

  /**
   * Throws if called on the main thread. The delete runs inside Room's transaction, and because
   * endTransaction sits in finally, a failing execSQL still ends the transaction, rolling back
   * since setTransactionSuccessful was never reached.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `downloads`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Flush the WAL and reclaim space once the transaction is over
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Only `downloads` is observed; the two empty maps mean there are no shadow tables and no views
   * to follow.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
	  HashMap(0), HashMap(0), "downloads")

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 3 is the schema version. The first hash passed below must equal the one
    // createAllTables writes into room_master_table, which RoomOpenHelper compares on open to
    // catch a schema change made without a version bump.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config,
        object : RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // Only the last six columns, spotId through releaseDate, allow NULL. `id` alone is the
        // primary key, so two requests with the same derived id cannot be stored as separate rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`url` TEXT NOT NULL, `path` TEXT NOT NULL, `tempPath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `tag` TEXT NOT NULL, `id` INTEGER NOT NULL, `headersJson` TEXT NOT NULL, `timeQueued` INTEGER NOT NULL, `status` TEXT NOT NULL, `totalBytes` INTEGER NOT NULL, `downloadedBytes` INTEGER NOT NULL, `speedInBytePerMs` REAL NOT NULL, `uuid` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `eTag` TEXT NOT NULL, `userAction` TEXT NOT NULL, `metaData` TEXT NOT NULL, `failureReason` TEXT NOT NULL, `spotId` TEXT, `artists` TEXT, `title` TEXT, `album` TEXT, `cover` TEXT, `releaseDate` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c434a61d1ff3fe59a554a5c70713936b')")
      }

      override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Used on destructive migration. After the drop, each registered callback is notified
        // through onDestructiveMigration, and Room then recreates the table through
        // createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `downloads`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // mDatabase must be set and the tracker initialised before user callbacks run, so that
        // onOpen callbacks can already query and be observed.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        // Removes any full-text-search sync triggers before migrations run; this schema declares
        // no FTS tables.
        dropFtsSyncTriggers(db)
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Rebuilds the expected shape of `downloads` from the entity and compares it with what
      // TableInfo.read finds on disk. Any difference in a column's name, type, nullability or
      // primary-key position fails the open with a message showing both shapes.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsDownloads: HashMap<String, TableInfo.Column> = HashMap(24)
        _columnsDownloads.put("url", TableInfo.Column("url", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("path", TableInfo.Column("path", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("tempPath", TableInfo.Column("tempPath", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Primary-key position 1 marks `id` as the first and only key column; every other column
        // uses 0.
        _columnsDownloads.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("headersJson", TableInfo.Column("headersJson", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("timeQueued", TableInfo.Column("timeQueued", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("totalBytes", TableInfo.Column("totalBytes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("downloadedBytes", TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("speedInBytePerMs", TableInfo.Column("speedInBytePerMs", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("uuid", TableInfo.Column("uuid", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("eTag", TableInfo.Column("eTag", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("userAction", TableInfo.Column("userAction", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("metaData", TableInfo.Column("metaData", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("failureReason", TableInfo.Column("failureReason", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // From here on, notNull is false, matching the six columns created without NOT NULL.
        _columnsDownloads.put("spotId", TableInfo.Column("spotId", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("artists", TableInfo.Column("artists", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("title", TableInfo.Column("title", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("album", TableInfo.Column("album", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("cover", TableInfo.Column("cover", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloads.put("releaseDate", TableInfo.Column("releaseDate", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        // Both sets are empty, so an extra foreign key or index found on disk makes the comparison
        // fail.
        val _foreignKeysDownloads: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesDownloads: HashSet<TableInfo.Index> = HashSet(0)
        val _infoDownloads: TableInfo = TableInfo("downloads", _columnsDownloads,
            _foreignKeysDownloads, _indicesDownloads)
        val _existingDownloads: TableInfo = TableInfo.read(db, "downloads")
        if (!_infoDownloads.equals(_existingDownloads)) {
          return RoomOpenHelper.ValidationResult(false,
              "downloads(com.zennonex.internal.database.DownloadEntity).\n"
                  + " Expected:\n" + _infoDownloads + "\n"
                  + " Found:\n" + _existingDownloads)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c434a61d1ff3fe59a554a5c70713936b", "f5b1dddf96fffe59b7a8aaa487cd4c9c")
    // Opens the file named in the Room configuration through the SQLite factory that the
    // configuration supplies, with the callback above driving creation, upgrade and validation.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No auto-migrations are declared, so this set and the list from getAutoMigrations are both
   * empty.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: List<Migration> = Arrays.asList()
    return _autoMigrations
  }

  /**
   * Double-checked locking. Once the DAO exists, the fast path skips the lock. Inside the lock the
   * null test is repeated, so two threads that both passed the first check still share one
   * DownloadDaoImpl.
   */
  override fun downloadDao(): DownloadDao {
    if (_downloadDao != null) {
      return _downloadDao!!
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = DownloadDaoImpl(this)
        }
        return _downloadDao!!
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    // DownloadDao is listed with an empty list, meaning it requires no type converters.
    _typeConvertersMap.put(DownloadDao::class.java, emptyList<Class<*>>())
    return _typeConvertersMap
  }
}
