/*
 * Completes a string task with the installation ID once a persisted entry reaches a settled state.
 */
package installations;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.firebase.installations.local.PersistedInstallationEntry;

public final class TokenResultCallback implements InstallationCallback {
    public final TaskCompletionSource<String> taskCompletionSource;

    public TokenResultCallback(TaskCompletionSource<String> taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleState(PersistedInstallationEntry entry) {
        boolean shouldComplete = true;
        // Settled means UNREGISTERED, registered or errored; any other status returns false and
        // leaves the task pending.
        if (!(entry.getRegistrationStatus() == PersistedInstallation.RegistrationStatus.UNREGISTERED) && !entry.isRegistered() && !entry.isErrored()) {
            shouldComplete = false;
        }
        if (!shouldComplete) {
            return false;
        }
        // trySetResult does not throw if the task has already completed, so later settled states
        // leave the first result in place.
        this.taskCompletionSource.trySetResult(entry.getFirebaseInstallationId());
        return true;
    }

    @Override
    public final boolean handleException(Exception exc) {
        // Exceptions never complete or fail the task.
        return false;
    }
}
