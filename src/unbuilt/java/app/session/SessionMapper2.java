/*
 * Converts the row a Cursor is positioned on into a SessionRecord. Columns are looked up by name,
 * so the query may list them in any order, but it must select every column named here.
 */
package app.session;

import android.database.Cursor;

import app.logging2.Logger;
import model.SessionRecord;

public final class SessionMapper2 {
    public final com.airbnb.epoxy.a_2 helper;
    public final Logger logger;

    public SessionMapper2(com.airbnb.epoxy.a_2 helper, Logger logger) {
        this.helper = helper;
        this.logger = logger;
    }

    /**
     * Reads only the current row and neither moves nor closes the cursor, so the caller positions
     * it first and owns its lifetime.
     */
    public final SessionRecord toSession(Cursor cursor) {
        int columnIndex = cursor.getColumnIndex("session_id");
        int columnIndex2 = cursor.getColumnIndex("core_session_id");
        int columnIndex3 = cursor.getColumnIndex("os");
        int columnIndex4 = cursor.getColumnIndex("app_version");
        int columnIndex5 = cursor.getColumnIndex("uuid");
        int columnIndex6 = cursor.getColumnIndex("duration");
        int columnIndex7 = cursor.getColumnIndex("started_at");
        int columnIndex8 = cursor.getColumnIndex("termination_code");
        int columnIndex9 = cursor.getColumnIndex("sync_status");
        String string = cursor.getString(columnIndex);
        String string2 = cursor.getString(columnIndex2);
        String string3 = cursor.getString(columnIndex3);
        String string4 = cursor.getString(columnIndex4);
        String string5 = cursor.getString(columnIndex5);
        long j = cursor.getLong(columnIndex6);
        long j2 = cursor.getLong(columnIndex7);
        int i = cursor.getInt(columnIndex8);
        cursor.getInt(columnIndex9);
        // None of the columns read here supplies a start nano time, so it is set to 0, while
        // duration and termination code come from the stored row.
        return new SessionRecord(string, string2, string3, string4, string5, j, j2, 0, i);
    }
}
