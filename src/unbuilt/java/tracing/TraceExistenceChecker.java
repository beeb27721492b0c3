/*
 * Reports, as a Boolean, whether the execution_traces table holds a row for the given trace id. It
 * queries through the owner's database manager. A missing manager or a failed query gives false,
 * and query errors are both logged and reported.
 */
package tracing;

import android.database.Cursor;

import components.SdkComponents;
import database.Database;
import database.DatabaseManager;
import execution.ExecutionTask;
import logging.IbgLogger;
import reporting.ErrorLogger;

public final class TraceExistenceChecker implements ExecutionTask {
    public final SdkComponents owner;
    public final long traceId;

    @Override
    public final Object execute() {
        Boolean exists;
        // Without a database manager no query runs and the answer is false.
        if ((DatabaseManager) this.owner.databaseManager != null) {
            String[] selectionArgs = new String[]{String.valueOf(this.traceId)};
            DatabaseManager databaseManager = (DatabaseManager) this.owner.databaseManager;
            Database database = databaseManager.getDatabase();
            Cursor cursor = null;
            try {
                cursor = database.query("execution_traces", null, "trace_id = ? ", selectionArgs);
                // Only the row count matters, so one or several matching rows both give true.
                exists = cursor != null && cursor.getCount() > 0;
            } catch (Exception e) {
                IbgLogger ibgLogger = (IbgLogger) this.owner.logger;
                StringBuilder status = new StringBuilder("DB execution a sql failed: ");
                status.append(e.getMessage());
                ibgLogger.logError(status.toString(), e);
                // The same failure goes to the local logger and to ErrorLogger.
                ErrorLogger.reportError(e, "DB execution a sql failed: " + e.getMessage(), 0);
                exists = false;
            } finally {
                // The cursor is closed on both the success and the failure path.
                if (cursor != null) {
                    cursor.close();
                }
                // briefly acquires the database lock once the query is done
                synchronized (database) {
                }
            }
        } else {
            exists = false;
        }
        return exists;
    }

    public TraceExistenceChecker(SdkComponents sdkComponents, long traceId) {
        this.owner = sdkComponents;
        this.traceId = traceId;
    }
}
