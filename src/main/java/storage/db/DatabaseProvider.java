/*
 * Gives callers a writable or a readable SQLite database without them opening it.
 */
package storage.db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseProvider {

    SQLiteDatabase getWritableDatabase();

    SQLiteDatabase getReadableDatabase();

}
