/*
 * Runs one SQL statement with no result on the DbManager's database, opening it first; a closed
 * database or any thrown Exception or OutOfMemoryError is sent to helper.reportFailure, and thrown
 * ones also to ErrorReporter.
 */
package app.database;

import app.events.ErrorReporter;

public final class ExecSqlTask implements Runnable {
    public final DbManager helper;
    public final String sql;

    public ExecSqlTask(DbManager helper, String sql) {
        this.helper = helper;
        this.sql = sql;
    }

    @Override
    public final void run() {
        // Opening comes before the isDatabaseOpen check, so a failed open skips the statement and
        // is reported as a failure rather than thrown.
        helper.openDatabase();
        try {
            if (helper.isDatabaseOpen()) {
                helper.database.execSQL(sql);
            } else {
                helper.reportFailure("DB execution a sql failed");
            }
        } catch (Exception e) {
            ErrorReporter.report(e, "DB execution a sql failed: " + e.getMessage(), 0);
            helper.reportFailure("DB execution a sql failed due to: " + e.getMessage());
        } catch (OutOfMemoryError e) {
            ErrorReporter.report(e, "DB execution a sql failed: " + e.getMessage(), 0);
            helper.reportFailure("DB execution a sql failed due to: " + e.getMessage());
        }
    }
}
