/*
 * Implements WorkProgressDao on a RoomDatabase. The constructor builds an insertion adapter and
 * two reusable delete statements, and all of them share one database handle. Each write runs
 * inside a transaction that is marked successful only after its statement runs, so an exception
 * lets endTransaction roll it back. Deletes borrow a compiled statement with acquire and hand it
 * back with release in finally. The read binds the id, selects progress, and turns the stored blob
 * back into Data, giving null when there is no row or no blob.
 */
package workprogress;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;

public final class WorkProgressDaoImpl implements WorkProgressDao {
    public final RoomDatabase __db;
    /**
     * Binds each entity and runs the INSERT OR REPLACE for insert.
     */
    public final InsertionAdapter __insertionAdapterOfWorkProgress;
    /**
     * Shared compiled statement for single-row deletes, borrowed and returned on each call.
     */
    public final DeleteByIdStatement __preparedStmtOfDelete;
    public final DeleteAllStatement __preparedStmtOfDeleteAll;
    
    public WorkProgressDaoImpl(final RoomDatabase db) {
        super();
        __db = db;
        __insertionAdapterOfWorkProgress = new InsertionAdapter(db);
        __preparedStmtOfDelete = new DeleteByIdStatement(db);
        __preparedStmtOfDeleteAll = new DeleteAllStatement(db);
    }
    
    @Override
    public void insert(final WorkProgress progress) {
        // Room check that throws when this blocking call is made from inside a suspending
        // transaction's context.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkProgress.insert(progress);
            // Without this mark, endTransaction rolls the insert back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
    
    @Override
    public void delete(final String workSpecId) {
        __db.assertNotSuspendingTransaction();
        // Binding happens on the acquired statement before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        int _argIndex = 1;
        // A null id binds SQL NULL, and because work_spec_id = NULL is never true, nothing is
        // deleted.
        if (workSpecId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, workSpecId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction inside finally, so the statement is returned even
            // when execution throws.
            __preparedStmtOfDelete.release(_stmt);
        }
    }
    
    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
    
    @Override
    public Data getProgressForWorkSpecId(final String workSpecId) {
        // Takes a pooled query with one argument slot, which the finally block releases.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT progress FROM WorkProgress WHERE work_spec_id=?", 1);
        int _argIndex = 1;
        if (workSpecId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, workSpecId);
        }
        __db.assertNotSuspendingTransaction();
        // The false and null arguments mean no copied cursor and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Data _result;
            // Only the first row is read, and any further matching rows are ignored.
            if (_cursor.moveToFirst()) {
                final byte[] _tmp;
                if (_cursor.isNull(0)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getBlob(0);
                }
                if (_tmp != null) {
                    // Deserializes the blob into Data, the reverse of the serialization done in
                    // InsertionAdapter.
                    _result = Data.fromByteArray(_tmp);
                } else {
                    _result = null;
                }
            } else {
                // No matching row gives null, the same result as a row whose progress column is
                // NULL.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on both the return path and the exception path, so the cursor and the pooled
            // query are both freed.
            _cursor.close();
            _statement.release();
        }
    }
}
