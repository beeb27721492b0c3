/*
 * Holds the active session record and coordinates work on it. finishSession runs an EndSessionTask
 * that closes the record, getCurrentSession reads the record under the instance lock, and
 * enforceStoreLimit trims stored sessions while counting how many were trimmed. The background
 * executor is fetched from the service locator once, at construction. Failures while ending a
 * session go to the error handler in the shared callbacks rather than to the caller.
 */
package session;

import android.content.SharedPreferences;

import keyvalue.PrefsStore;
import database.Database;
import database.DatabaseManager;
import app.media.CompositeCallback;
import logging.ApmLogger;
import errors.ErrorHandler;
import storage.SessionLimitCommand;
import storage.StorageAccess;
import records.SessionRecord;
import prefs.PrefsWrapper;
import app.service.ServiceLocator;

import java.util.concurrent.Executor;

public final class SessionManager implements ContinuationCallback {
    public final CompositeCallback callbacks;
    /**
     * Volatile and also written under this object's lock, so the synchronized getter and
     * EndSessionTask agree on when it becomes null.
     */
    public volatile SessionRecord currentSession;
    public final Executor backgroundExecutor;
    public final StorageAccess storage;
    public final PrefsWrapper limitPrefs;
    public final PrefsWrapper droppedPrefs;
    /**
     * Reset to null by EndSessionTask when a session ends.
     */
    public Runnable pendingTask;
    public final ApmLogger logger;

    public final synchronized SessionRecord getCurrentSession() {
        return this.currentSession;
    }

    public final void resetSyncStatus() {
        DatabaseManager dbMan = ServiceLocator.getDatabaseManager();
        if (dbMan != null) {
            Database db = dbMan.getDatabase();
            // Passes sync_status = ? with the single argument 0 for apm_session_table; nothing
            // runs when no DatabaseManager is registered.
            db.update("apm_session_table", "sync_status = ?", new String[]{String.valueOf(0)});
            synchronized (db) {}
        }
    }

    public final void finishSession(int status) {
        final CompositeCallback callbacks = this.callbacks;
        // The status becomes the index stored on the closed record.
        EndSessionTask task = new EndSessionTask(this, status);
        try {
            task.endSession();
        } catch (Exception ex) {
            ((ErrorHandler) callbacks.handler).report(ex);
        }
    }

    /**
     * Trims stored sessions to the configured limit and adds the number trimmed to the dropped-session count.
     */
    public final void enforceStoreLimit() {
        // Every step needs both preference wrappers and an enabled limit flag. The flag defaults
        // to false when its store is missing, so trimming then never runs.
        if (this.droppedPrefs != null) {
            PrefsWrapper wrapper1 = this.limitPrefs;
            if (wrapper1 != null) {
                PrefsStore prefsStore = wrapper1.prefs;
                if (prefsStore != null ? prefsStore.getBoolean("SESSION_STORE_LIMIT_ENABLED", false) : false) {
                    PrefsStore limitStore = this.limitPrefs.prefs;
                    // Falls back to 300 when the key is absent or the store is null.
                    int storeLimit = limitStore != null ? limitStore.getInt("SESSION_STORE_LIMIT", 300) : 300;
                    // The command is submitted with 0, and its result is read as the number of
                    // sessions removed; zero or less leaves the dropped count untouched.
                    final int sesCount = (Integer) storage.executor.submit(new SessionLimitCommand(storeLimit), 0);
                    if (sesCount > 0) {
                        PrefsWrapper wrapper2 = this.droppedPrefs;
                        PrefsStore droppedStore = wrapper2.prefs;
                        // Adds to the running total: 10 already stored plus 5 trimmed writes 15.
                        int droppedCount = (droppedStore != null ? droppedStore.getInt("DROPPED_SESSION_COUNT_STORE_LIMIT", 0) : 0) + sesCount;
                        SharedPreferences.Editor editor = wrapper2.editor;
                        if (editor != null) {
                            // apply writes asynchronously; without an editor the new total is not
                            // saved.
                            editor.putInt("DROPPED_SESSION_COUNT_STORE_LIMIT", droppedCount).apply();
                        }
                    }
                }
            }
        }
    }

    public SessionManager(PrefsWrapper limitPrefs, PrefsWrapper droppedPrefs, StorageAccess storage, CompositeCallback callbacks, ApmLogger logger) {
        this.limitPrefs = limitPrefs;
        this.droppedPrefs = droppedPrefs;
        this.storage = storage;
        this.callbacks = callbacks;
        this.logger = logger;
        Executor syncExc = ServiceLocator.getSyncExecutor();
        this.backgroundExecutor = syncExc;
    }
}
