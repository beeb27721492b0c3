/*
 * Checks whether the execution_traces table holds a row whose trace_id equals the given id, and
 * returns Boolean.TRUE or Boolean.FALSE from execute. The database connection and logger come from
 * the SessionState2 owner. When that connection is null, it returns FALSE without querying.
 */
package app.trace;

import android.database.Cursor;

import app.database.DatabaseConnection;
import app.events.InstabugErrorReporter;
import app.function.ThrowingSupplier;
import app.log.Logger;
import app.session.SessionState2;
import app.sqlite.SqliteDatabase;

public final class TraceExistsTask implements ThrowingSupplier {
    public final SessionState2 owner;
    public final long traceId;

    public TraceExistsTask(SessionState2 owner, long traceId) {
        this.owner = owner;
        this.traceId = traceId;
    }

    @Override
    public final Object execute() {
        Cursor cur = null;
        Boolean exists = Boolean.FALSE;
        DatabaseConnection helper = owner.databaseConnection;
        if (helper != null) {
            // The id is bound as text to the placeholder, so 42 becomes "42".
            String[] args = {String.valueOf(traceId)};
            SqliteDatabase sd = helper.getDatabase();
            try {
                cur = sd.query("execution_traces", null, "trace_id = ? ", args);
                // One or more matching rows is enough; a null cursor or a count of zero leaves the
                // result FALSE.
                if (cur != null && cur.getCount() > 0) {
                    exists = Boolean.TRUE;
                }
            } catch (Exception e) {
                Logger log = owner.logger;
                log.error("DB execution a sql failed: " + e.getMessage(), e);
                InstabugErrorReporter.reportError(e, "DB execution a sql failed: " + e.getMessage(), 0);
            } finally {
                if (cur != null) cur.close();
                // take and release the database lock once the query is finished
                synchronized (sd) {
                }
            }
        }
        return exists;
    }
}
