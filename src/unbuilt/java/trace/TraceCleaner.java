/*
 * Clears execution traces left open, marked by a duration of -1, from two stores: the
 * execution_traces table of the execution store and the dangling_execution_traces table of the
 * dangling store. For each store it reads the open rows, warns once for each named trace, and then
 * deletes those rows. The constructor takes its collaborators from ServiceLocator, and
 * ConfigSource kind 0 uses an instance's two stores and config to end the current session's open
 * traces.
 */
package trace;

import android.database.Cursor;

import app.cache.SessionStore;
import app.database.DatabaseConnection;
import app.events.InstabugErrorReporter;
import app.metrics.EventRecord;
import app.services.ServiceLocator;
import sessions.SessionStoreProvider;
import app.sqlite.SqliteDatabase;
import app.state.SessionState2;
import app.trace.TraceStore;
import app.tracelogging.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Discards execution traces that were still open when the last session ended.
 */
public final class TraceCleaner {
    /**
     * Both stores are fetched as the fields initialise, which happens before the constructor body
     * prepares storage and settings.
     */
    public SessionState2 executionStore = ServiceLocator.getSessionStore();
    public TraceStore danglingStore = ServiceLocator.getApmRepository();
    /**
     * ConfigSource uses it to check whether a session is current when it ends a trace.
     */
    public SessionStoreProvider config;
    public SessionStore cache;

    public TraceCleaner() {
        ServiceLocator.prepareStorage();
        config = ServiceLocator.getCommandRunner();
        cache = ServiceLocator.getNetworkClient();
        ServiceLocator.prepareSettings();
    }

    public final void deleteStaleTraces() {
        SessionState2 store = this.executionStore;
        DatabaseConnection connection = (DatabaseConnection) store.connection;
        if (connection != null) {
            Cursor cursor = null;
            // Stays null when the query fails, which skips only the warnings; the delete below
            // still runs.
            ArrayList<EventRecord> records = null;
            SqliteDatabase database = connection.getDatabase();
            try {
                // Matches every open trace in any session, unlike the per-session query in
                // ConfigSource.
                cursor = database.rawQuery("select * from execution_traces where duration = -1");
                records = store.readTraces(database, cursor);
                // waits until no other thread holds the database lock
                synchronized (database) {}
            } catch (Exception e) {
                ((Logger) store.logger).error("DB execution a sql failed: " + e.getMessage(), e);
                InstabugErrorReporter.report(e, "DB execution a sql failed: " + e.getMessage(), 0);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (records != null) {
                for (final EventRecord record : records) {
                    // Traces without a name get no warning; for the others, the name replaces the
                    // $s placeholder.
                    if (record.name != null) {
                        ((Logger) store.logger).warn("Execution trace \"$s\" wasn't saved because it didn't end last session."
                                .replace("$s", record.name));
                    }
                }
            }
            // The connection is read from the store again for the delete.
            SqliteDatabase writable = ((DatabaseConnection) store.connection).getDatabase();
            writable.execSQL("delete from execution_traces where duration = -1");
            synchronized (writable) {}
        }
        TraceStore dangling = this.danglingStore;
        // This store is handled on its own, so it is cleared even when the execution store has no
        // connection.
        if (dangling.connection != null) {
            List<EventRecord> records2 = dangling.query("select * from dangling_execution_traces where duration = -1");
            if (records2 != null) {
                for (final EventRecord record : records2) {
                    if (record.name != null) {
                        dangling.logger.warn("Execution trace \"$s\" wasn't saved because it didn't end last session."
                                .replace("$s", record.name));
                    }
                }
            }
            SqliteDatabase database = dangling.connection.getDatabase();
            database.execSQL("delete from dangling_execution_traces where duration = -1");
            synchronized (database) {}
        }
    }


}
