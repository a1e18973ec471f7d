/*
 * Supplies Room with a reusable statement that deletes the WorkProgress rows whose work_spec_id
 * equals the single bound argument.
 */
package workprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByIdStatement extends SharedSQLiteStatement {
    public DeleteByIdStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public String createQuery() {
        return "DELETE from WorkProgress where work_spec_id=?";
    }
}
