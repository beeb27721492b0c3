/*
 * Records how a session ended by writing its termination code and duration onto each
 * apm_session_table row whose core_session_id matches, and returns the number of rows updated as
 * an Integer.
 */
package app.session;

import android.content.ContentValues;

import app.function.ThrowingSupplier;
import app.services.ServiceLocator;
import database.DatabaseConnection;
import storage.SqliteDatabase;

public final class SessionTerminationUpdate implements ThrowingSupplier {
    public final String coreSessionId;
    public final long sessionDuration;
    public final int terminationCode;

    @Override // app.function.ThrowingSupplier
    public final Object execute() {
        DatabaseConnection databaseManager = ServiceLocator.getDatabaseManager();
        // Stays 0 when there is no database manager, so the caller gets a count either way.
        Integer num = 0;
        if (databaseManager != null) {
            SqliteDatabase database = databaseManager.getDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put("termination_code", Integer.valueOf(this.terminationCode));
            contentValues.put("duration", Long.valueOf(this.sessionDuration));
            try {
                // The id is bound as a selection argument, so it is passed as a value rather than
                // written into the SQL text.
                num = Integer.valueOf(database.update("apm_session_table", contentValues, "core_session_id = ?", new String[]{this.coreSessionId}));
            } finally {
                // Takes the database lock once the update has run
                synchronized (database) {
                }
            }
        }
        return num;
    }

    public SessionTerminationUpdate(int i, long j, String str) {
        this.terminationCode = i;
        this.sessionDuration = j;
        this.coreSessionId = str;
    }
}
