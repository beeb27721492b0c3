/*
 * Single-method migration contract applied to an SQLite database, implemented by BugsTableDropper.
 */
package bugs.store;

import android.database.sqlite.SQLiteDatabase;

@FunctionalInterface
public interface DbMigration {
    void migrate(SQLiteDatabase db);
}
