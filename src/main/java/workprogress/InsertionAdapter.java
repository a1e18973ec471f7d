/*
 * Writes WorkProgress entities through Room. createQuery supplies the insert SQL, and bind fills
 * its two placeholders from one entity.
 */
package workprogress;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.work.Data;
import androidx.work.impl.model.WorkProgress;

public final class InsertionAdapter extends EntityInsertionAdapter<WorkProgress> {
    public InsertionAdapter(final RoomDatabase database) {
        super(database);
    }
    
    @Override
    public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique column be replaced instead of failing
        // the insert.
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }
    
    @Override
    public void bind(final SupportSQLiteStatement statement,
            final WorkProgress value) {
        // SQLite parameter indexes start at 1: index 1 is work_spec_id and index 2 is progress.
        if (value.getWorkSpecId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getWorkSpecId());
        }
        // The progress Data is serialized to bytes and stored as a blob, and a null result stores
        // SQL NULL instead.
        final byte[] _tmp = Data.toByteArrayInternalV1(value.getProgress());
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindBlob(2, _tmp);
        }
    }
}
