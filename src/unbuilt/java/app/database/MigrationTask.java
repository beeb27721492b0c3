/*
 * Runs a schema migration from oldVersion on the given database, doing nothing if the database is
 * null. If the migration throws, it falls back to a destructive path: CoreManager.reset, then
 * DatabaseCleaner.dropAll and recreate, logging if any of these throws. The original migration
 * exception is then sent to ErrorReporter with the old version in the message.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import app.events.ErrorReporter;
import cleanup.DatabaseCleaner;
import logging.CoreLogger;
import paths.CoreManager;
import text.StringConcat;

public final class MigrationTask implements Runnable {
    public final SQLiteDatabase database;
    public final int oldVersion;

    public MigrationTask(SQLiteDatabase db, int oldVersion) {
        database = db;
        this.oldVersion = oldVersion;
    }

    @Override
    public final void run() {
        SQLiteDatabase db = database;
        int oldV = oldVersion;
        if (db != null) {
            try {
                // Builds i_2 over the database and calls g with the old version; any Exception
                // thrown here triggers the fallback below.
                new com.instabug.library.internal.storage.cache.dbv2.migration.i_2(db).g(oldV);
            } catch (Exception e) {
                // Migration failed: fall back to wiping and recreating the database
                DatabaseCleaner cleaner = new DatabaseCleaner(db);
                try {
                    // Steps run in this order and share one try, so if reset or dropAll throws,
                    // the later steps are skipped.
                    CoreManager.reset();
                    cleaner.dropAll();
                    cleaner.recreate();
                } catch (Exception ex) {
                    CoreLogger.log("IBG-Core", "Failed running destructive migration");
                }
                // Reports the migration error whether or not the destructive fallback succeeded.
                ErrorReporter.report(
                        e,
                        StringConcat.concat("Couldn't run migration on DB version ", oldV),
                        0
                );
            }
        }
    }
}
