/*
 * Migration that drops bugs_table when a full query returns a null or empty cursor, or when the
 * query throws. A table with rows is left in place, and a null database is skipped before any
 * query.
 */
package bugs.store;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Drops the bugs table when it is empty or cannot be queried.
 */
public final class BugsTableDropper implements DbMigration {
    @SuppressLint("ERADICATE_NULLABLE_DEREFERENCE")
    @Override
    public void migrate(SQLiteDatabase db) {
        try {
            if (db != null) {
                try (Cursor cursor = db.query("bugs_table", null, null, null, null, null, null)) {
                    if (cursor == null || cursor.getCount() <= 0) {
                        db.execSQL("DROP TABLE IF EXISTS bugs_table");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception from the query or the drop falls back to one more drop attempt.
            db.execSQL("DROP TABLE IF EXISTS bugs_table");
        }
    }
}
