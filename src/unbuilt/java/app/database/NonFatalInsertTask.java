/*
 * Inserts a ValuesBuilder row into the fixed table "non_fatal_occurrence", ignoring any row that
 * conflicts with an existing one. It opens the database first and returns the row id as a Long, or
 * -1 after helper.reportFailure on a closed database or any caught Exception or OutOfMemoryError;
 * caught throwables also go to ErrorReporter.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.callback2.ValueTask;
import app.events.ErrorReporter;

public final class NonFatalInsertTask implements ValueTask {
    public final DbManager helper;
    public final String table;
    public final String nullColumnHack;
    public final ValuesBuilder values;

    public NonFatalInsertTask(DbManager helper, ValuesBuilder values) {
        this.helper = helper;
        // The table name is fixed, so this task writes to no other table.
        this.table = "non_fatal_occurrence";
        this.nullColumnHack = null;
        this.values = values;
    }

    @Override
    public final Object run() {
        helper.openDatabase();
        try {
            if (helper.isDatabaseOpen()) {
                // Under CONFLICT_IGNORE a conflicting row is skipped, the existing row is kept and
                // -1 is returned, the same value as a failure but without reportFailure being
                // called.
                return helper.database.insertWithOnConflict(table, nullColumnHack, values.toContentValues(), SQLiteDatabase.CONFLICT_IGNORE);
            } else {
                helper.reportFailure("DB insertion with on conflict failed");
                return -1L;
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "DB insertion with on conflict failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion with on conflict failed due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(e, "DB insertion with on conflict failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion with on conflict failed due to: " + e.getMessage());
        }
        return -1L;
    }
}
