/*
 * Stores a SessionData as a new apm_session_table row and returns a SessionRecord for it, or null
 * when no database manager is available. The record's id comes from the value the insert returns,
 * and its other fields come from the same SessionData, so the row and the record describe the same
 * session.
 */
package app.session;

import android.content.ContentValues;

import app.function.ThrowingSupplier;
import app.services.ServiceLocator;
import core.SessionData;
import database.DatabaseConnection;
import model.SessionRecord;
import storage.SqliteDatabase;

public final class SessionInserter implements ThrowingSupplier {
    public final SessionMapper2 mapper;
    public final SessionData session;

    @Override // app.function.ThrowingSupplier
    public final Object execute() {
        SessionData session = this.session;
        DatabaseConnection databaseManager = ServiceLocator.getDatabaseManager();
        SessionRecord record;
        if (databaseManager != null) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("core_session_id", session.getId());
            contentValues.put("os", session.getOs());
            contentValues.put("uuid", session.getUuid());
            contentValues.put("app_version", session.getAppVersion());
            contentValues.put("started_at", Long.valueOf(session.getStartTimestampMicros()));
            SqliteDatabase database = databaseManager.getDatabase();
            try {
                // The value returned by insert is turned into a string and becomes the record's
                // sessionId, which later lookups by session_id rely on.
                String sessionId = String.valueOf(database.insert("apm_session_table", contentValues));
                String id = session.getId();
                String os = session.getOs();
                // A null app version is still written to the row as null, but the returned record
                // holds an empty string in its place.
                String appVersion = session.getAppVersion() != null ? session.getAppVersion() : "";
                String uuid = session.getUuid();
                long startTimestampMicros = session.getStartTimestampMicros();
                long startNanoTime = session.getStartNanoTime();
                // A freshly started session gets duration 0 and termination code -1, and only the
                // record carries the start nano time.
                record = new SessionRecord(sessionId, id, os, appVersion, uuid, 0L, startTimestampMicros, startNanoTime, -1);
            } finally {
                // Takes the database lock once the insert has run
                synchronized (database) {
                }
            }
        } else {
            record = null;
        }
        return record;
    }

    public SessionInserter(SessionMapper2 sessionMapper2, SessionData sessionData) {
        this.mapper = sessionMapper2;
        this.session = sessionData;
    }
}
