/*
 * Receives either a persisted installation entry or an exception, and answers each with a boolean.
 */
package installations;

import com.google.firebase.installations.local.PersistedInstallationEntry;

public interface InstallationCallback {
    boolean handleException(Exception exc);

    boolean handleState(PersistedInstallationEntry entry);
}
