/*
 * Supplies Room with a reusable statement that removes every row from the WorkProgress table.
 */
package workprogress;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllStatement extends SharedSQLiteStatement {
    public DeleteAllStatement(final RoomDatabase db) {
        super(db);
    }
    
    @Override
    public String createQuery() {
        return "DELETE FROM WorkProgress";
    }
}
