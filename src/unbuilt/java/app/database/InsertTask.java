/*
 * Inserts one row built by a ValuesBuilder into the given table, opening the database first, and
 * returns the new row id as a Long. A closed database or any caught Exception or OutOfMemoryError
 * gives -1 after helper.reportFailure, with caught throwables also sent to ErrorReporter.
 */
package app.database;

import app.callback2.ValueTask;
import app.events.ErrorReporter;

public final class InsertTask implements ValueTask {
    public final DbManager helper;
    public final String table;
    public final String nullColumnHack;
    public final ValuesBuilder values;

    public InsertTask(DbManager helper, String table, ValuesBuilder values) {
        this.helper = helper;
        this.table = table;
        this.nullColumnHack = null;
        this.values = values;
    }

    @Override
    public final Object run() {
        helper.openDatabase();
        try {
            if (helper.isDatabaseOpen()) {
                // SQLiteDatabase.insert returns -1 on a constraint error instead of throwing, so a
                // conflicting row yields -1 without reportFailure being called.
                return helper.database.insert(table, nullColumnHack, values.toContentValues());
            } else {
                helper.reportFailure("DB insertion failed");
                return -1L;
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "DB insertion failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion failed due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(e, "DB insertion failed: " + e.getMessage(), 0);
            helper.reportFailure("DB insertion failed due to: " + e.getMessage());
        }
        return -1L;
    }
}
