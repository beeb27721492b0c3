/*
 * Runs the encryption migration on the primary chat store and then on the secondary one, and then
 * sets the stored first-run-after-encryptor-update flag to false. The shared INSTANCE is the
 * object to pass wherever an Action is expected.
 */
package app.reporting;

import viewmodel.Action;
import manager.CoreManager;
import prefs.SdkPreferences;
import storage.ChatStorage;

import java.util.Objects;

public final class EncryptorMigrationTask implements Action {
    public static final EncryptorMigrationTask INSTANCE = new EncryptorMigrationTask();

    @Override
    public final void run() {
        ChatStorage.getPrimaryStore().migrateEncryption();
        ChatStorage.getSecondaryStore().migrateEncryption();
        // Throws NullPointerException if no CoreManager instance exists, so the flag is then left
        // unchanged.
        Objects.requireNonNull(CoreManager.getInstance());
        // Clear the first-run-after-encryptor-update flag
        if (SdkPreferences.getInstance() != null) {
            SdkPreferences preferences = SdkPreferences.getInstance();
            if (preferences.editor != null) {
                // The flag is written only when both the preferences instance and its editor
                // exist; otherwise it is silently kept.
                preferences.editor.putBoolean("ib_first_run_after_updating_encryptor", false);
                preferences.editor.apply();
            }
        }
    }
}
