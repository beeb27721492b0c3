/*
 * Runnable that makes one upload attempt for a job. It first runs a store operation under the
 * guard, then uploads when a connected network is present and reschedules otherwise. The callback
 * runs afterwards in every case that reaches finally.
 */
package scheduling;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import ops.StoreOperation;

import transport.FeatureFlags2;

public final class RetryingJob implements Runnable {
	public final UploadCoordinator backend;
	public final FeatureFlags2 job;
	public final int attempt;
	public final Runnable callback;

	@Override
	public final void run() {
		try {
			backend.guard.runCriticalSection(new StoreOperation(backend.eventStore, 7));
			NetworkInfo activeNetworkInfo = ((ConnectivityManager) backend.context.getSystemService("connectivity"))
					.getActiveNetworkInfo();
			// A missing or disconnected active network counts as offline, and PutIntTask.execute
			// then schedules attempt + 1.
			if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
				// No connection: reschedule the job for a later attempt
				backend.guard.runCriticalSection(new PutIntTask(backend, job, attempt));
			} else {
				backend.upload(job, attempt);
			}
		} catch (SynchronizationException e) {
			// When the guard throws SynchronizationException, the job is still rescheduled with
			// attempt + 1, as when offline.
			backend.workScheduler.schedule(job, attempt + 1);
		} finally {
			// Runs after success, offline and sync failure alike; other exceptions still propagate
			// after it.
			callback.run();
		}
	}

	public RetryingJob(UploadCoordinator backend, FeatureFlags2 job, int attempt, Runnable callback) {
		this.backend = backend;
		this.job = job;
		this.attempt = attempt;
		this.callback = callback;
	}
}
