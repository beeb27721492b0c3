/*
 * Critical-section task that marks the given events as failed and then sets the job's next call
 * time to the clock's current time plus the delay, both in the coordinator's event store.
 */
package scheduling;

import sync.SyncGuard;

import transport.FeatureFlags2;

public final class PersistAndScheduleTask implements SyncGuard.CriticalSection {
	public final UploadCoordinator backend;
	public final Iterable events;
	public final FeatureFlags2 job;
	public final long persistDelayMillis;

	@Override
	public final Object execute() {
		backend.eventStore.recordFailure(events);
		// For example, a clock at 1000 and a delay of 500 store 1500.
		backend.eventStore.recordNextCallTime(job, backend.clock.getTime() + persistDelayMillis);
		return null;
	}

	public PersistAndScheduleTask(UploadCoordinator backend, Iterable events, FeatureFlags2 job, long persistDelayMillis) {
		this.backend = backend;
		this.events = events;
		this.job = job;
		this.persistDelayMillis = persistDelayMillis;
	}
}
