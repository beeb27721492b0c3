/*
 * Manages stored APM session records: the current session, database cleanup, deletion and a size
 * cap. resetSyncStatus deletes rows in apm_session_table whose sync_status is 0. deleteSessions
 * runs a DeleteSessionsTask on the calling thread and reports any failure. enforceStoreLimit
 * prunes old sessions when the limit flag is on, and adds the pruned count to a running total.
 * sessionsCache supplies the limit settings and sessionsPrefsCache holds that running total.
 */
package sessions;

import android.content.SharedPreferences;

import app.services.ServiceLocator;
import app.session.OldSessionPruner;
import app.session.SessionMapper2;
import databases.DatabaseConnection;
import errors.ErrorReporter;
import monitoring.Logger;
import prefs.PreferencesHolder;
import records.SessionRecord;
import settings.ApmConfig;
import sqlite.SqliteDatabase;
import tasks.DeleteSessionsTask;

import com.airbnb.epoxy.a_2;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionStoreManager implements SessionStoreProvider {

    public final Executor executor;

    /**
     * Declared volatile and read through a synchronized getter, so readers on any thread see the
     * latest assignment.
     */
    public volatile SessionRecord currentSession;

    public Runnable pendingTask = null;

    public final ApmConfig sessionsCache;
    public final ApmConfig sessionsPrefsCache;
    public final a_2 executorHelper;
    public final Logger crashHelper;
    public final SessionMapper2 sessionStore;

    public final synchronized SessionRecord getCurrentSession() {
        return currentSession;
    }

    public final void resetSyncStatus() {
        // Throws NullPointerException before touching the database when sessionStore is null.
        Objects.requireNonNull(this.sessionStore);
        DatabaseConnection databaseConnection = ServiceLocator.getDatabaseManager();
        // When no database connection is available, the method does nothing.
        if (databaseConnection != null) {
            SqliteDatabase database = databaseConnection.openDatabase();
            // String.valueOf(0) supplies the text bound to the placeholder, so only rows with sync
            // status 0 are removed.
            database.delete("apm_session_table", "sync_status = ?", new String[]{String.valueOf(0)});
            synchronized (database) {
            }
        }
    }

    public final void deleteSessions(int i) {
        a_2 singleExecutorHelper = executorHelper;
        SessionStoreManager session = this;
        DeleteSessionsTask task = new DeleteSessionsTask(session, i);
        // This null check sits outside the try, so a missing helper throws instead of being
        // reported.
        Objects.requireNonNull(singleExecutorHelper);
        try {
            // The task runs synchronously here; any exception is handed to the helper's d_4
            // reporter instead of propagating.
            task.execute();
        } catch (Exception e) {
            ((ErrorReporter) singleExecutorHelper.d_4).reportError(e);
        }
    }

    public final void enforceStoreLimit() {
        // Both caches must be present and the limit flag must be true in sessionsCache; otherwise
        // nothing is pruned.
        if (sessionsPrefsCache != null && sessionsCache != null) {
            PreferencesHolder preferences = sessionsCache.preferences;
            if (preferences != null && preferences.getBoolean("SESSION_STORE_LIMIT_ENABLED", false)) {
                PreferencesHolder limitPreferences = sessionsCache.preferences;
                // The limit defaults to 300 when the key is unset or when there are no
                // preferences.
                int storeLimit = limitPreferences != null ? limitPreferences.getInt("SESSION_STORE_LIMIT", 300) : 300;
                // OldSessionPruner runs with the limit through runOrDefault, with 0 as the
                // default; the result is the number of sessions dropped.
                int droppedSessionsCount = (Integer) sessionStore.helper.runOrDefault(new OldSessionPruner(storeLimit), 0);
                if (droppedSessionsCount > 0) {
                    int totalDropped = 0;
                    if (sessionsPrefsCache.preferences != null) {
                        totalDropped = sessionsPrefsCache.preferences.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0);
                    }
                    ApmConfig prefsCache = sessionsPrefsCache;
                    // Example: 7 dropped now plus 12 already stored gives 19 written back.
                    int newTotalDropped = droppedSessionsCount + totalDropped;
                    SharedPreferences.Editor editor = prefsCache.editor;
                    // Without an editor, the new total is not persisted.
                    if (editor != null) {
                        editor.putInt("DROPPED_SESSION_COUNT_STORE_LIMIT", newTotalDropped).apply();
                    }
                }
            }
        }
    }

    public SessionStoreManager(ApmConfig sessionsCache, ApmConfig sessionsPrefsCache, SessionMapper2 sessionStore, a_2 executorHelper, Logger crashHelper) {
        this.sessionsCache = sessionsCache;
        this.sessionsPrefsCache = sessionsPrefsCache;
        this.sessionStore = sessionStore;
        this.executorHelper = executorHelper;
        this.crashHelper = crashHelper;
        // The sync executor comes from ServiceLocator and is not passed in.
        this.executor = ServiceLocator.getSyncExecutor();
    }
}
