/*
 * Removes old rows from apm_session_table and returns how many were deleted, or 0 when no database
 * manager is available.
 */
package app.session;

import app.di.FrameworkMediaDrmFactory;
import app.function.ThrowingSupplier;
import app.services.ServiceLocator;
import database.DatabaseConnection;

public final class OldSessionPruner implements ThrowingSupplier {
    public final int retainCount;

    @Override // app.function.ThrowingSupplier
    public final Object execute() {
        // With retainCount 3 and session ids 1 to 5, the subquery ordered by session_id DESC with
        // LIMIT 3 picks 5, 4 and 3, so rows 1 and 2 are deleted.
        int i = this.retainCount;
        DatabaseConnection databaseManager = ServiceLocator.getDatabaseManager();
        if (databaseManager != null) {
            // Deletes every session except the newest retainCount ones
            return Integer.valueOf(databaseManager.getDatabase().delete("apm_session_table", android.support.v4.media.a_2.i("session_id NOT IN (", FrameworkMediaDrmFactory.concatWithInt("SELECT session_id FROM apm_session_table ORDER BY session_id DESC LIMIT ", i), ")"), null));
        }
        return 0;
    }

    public OldSessionPruner(int i) {
        this.retainCount = i;
    }
}
