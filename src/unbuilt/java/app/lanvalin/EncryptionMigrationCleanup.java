/*
 * Resets state after an encryption migration by clearing the report store and the bug cache, then
 * recording that the first run after an encryptor update has been handled.
 */
package app.lanvalin;

import app.action.Action2;
import database.DatabaseManager;
import settings.SessionSettings;
import steps.StepDescriptor;

import android.content.SharedPreferences;

public final class EncryptionMigrationCleanup implements Action2 {
    public static final EncryptionMigrationCleanup INSTANCE = new EncryptionMigrationCleanup();

    @Override
    public final void run() {
        DatabaseManager.getReportStore().clear();
        DatabaseManager.getBugCache().clear();
        SessionSettings.getInstance();
        if (StepDescriptor.getInstance() != null) {
            StepDescriptor descriptor = StepDescriptor.getInstance();
            // The editor may be null, and apply writes the flag asynchronously.
            SharedPreferences.Editor editor = (SharedPreferences.Editor) descriptor.editor;
            if (editor != null) {
                editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                ((SharedPreferences.Editor) descriptor.editor).apply();
            }
        }
    }
}
