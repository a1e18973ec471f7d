// Not a stand-in: reaches the body of a lambda in Room's QueryInterceptorDatabase (room-runtime
// 2.6.1, from Maven Central), which text.emoji.InitTask's merged body calls. The lambda hands a
// query's SQL and bound arguments to the database's query callback; Room keeps it private, so it is
// called by its name in that version.
package text.emoji;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.lang.reflect.Method;

public final class QueryCallbacks {
    private QueryCallbacks() {
    }

    /** Reports query with the arguments bound in program to db's query callback. */
    public static void reportQuery(QueryInterceptorDatabase db, SupportSQLiteQuery query, QueryInterceptorProgram program) {
        try {
            Method lambda = QueryInterceptorDatabase.class.getDeclaredMethod("query$lambda$8",
                    QueryInterceptorDatabase.class, SupportSQLiteQuery.class, QueryInterceptorProgram.class);
            lambda.setAccessible(true);
            lambda.invoke(null, db, query, program);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
