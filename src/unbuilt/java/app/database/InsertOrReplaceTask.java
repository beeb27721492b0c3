/*
 * Inserts one row built by a ValuesBuilder, replacing any existing row that conflicts on a unique
 * or primary key constraint. It opens the database first and returns the new row id as a Long; a
 * closed database or any caught Exception or OutOfMemoryError is passed to helper.reportFailure
 * and gives -1, and caught throwables are also sent to ErrorReporter.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.callback2.ValueTask;
import app.events.ErrorReporter;

public final class InsertOrReplaceTask implements ValueTask {
    public final DbManager helper;
    public final String table;
    public final String nullColumnHack;
    public final ValuesBuilder values;

    public InsertOrReplaceTask(DbManager helper, String table, ValuesBuilder values) {
        this.helper = helper;
        this.table = table;
        // No null column hack is passed, so the insert relies on toContentValues supplying at
        // least one non-null column.
        this.nullColumnHack = null;
        this.values = values;
    }

    @Override
    public final Object run() {
        helper.openDatabase();
        try {
            if (helper.isDatabaseOpen()) {
                // With CONFLICT_REPLACE the conflicting row is deleted before the new one is
                // inserted, so the returned id is that of the newly inserted row.
                return helper.database.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
            } else {
                helper.reportFailure("DB insertion with on conflict replace failed");
                return -1L;
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "DB insertion with on conflict replace failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion with on conflict replace failed due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(e, "DB insertion with on conflict replace failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion with on conflict replace failed due to: " + e.getMessage());
        }
        // Reached only after one of the catches above, so callers see -1 for every failure path.
        return -1L;
    }
}
