/*
 * Critical-section task that sets a job's next call time in the event store to the clock's current
 * time plus delta.
 */
package scheduling;

import sync.SyncGuard;

import transport.FeatureFlags2;

public final class ScheduleTask implements SyncGuard.CriticalSection {
	public final UploadCoordinator backend;
	public final FeatureFlags2 job;
	public final long delta;

	@Override
	public final Object execute() {
		// For example, a time of 2000 and a delta of 3000 store 5000; a negative delta stores a
		// past time.
		backend.eventStore.recordNextCallTime(job, backend.clock.getTime() + delta);
		return null;
	}

	public ScheduleTask(UploadCoordinator backend, FeatureFlags2 job, long delta) {
		this.backend = backend;
		this.job = job;
		this.delta = delta;
	}
}
