/*
 * Hands captured session data and metrics to the owning component's report method, so reporting
 * can be queued as a Runnable.
 */
package launch;

import app.metrics.SessionMetrics;
import session.SessionData;

public final class DeferredReporter implements Runnable
{
	public final ActivityComponent owner;
	public final SessionData sessionData;
	public final SessionMetrics sessionMetrics;

	public DeferredReporter(ActivityComponent owner, SessionData sessionData, SessionMetrics sessionMetrics) {
		this.owner = owner;
		this.sessionData = sessionData;
		this.sessionMetrics = sessionMetrics;
	}

	/**
	 * Locks this task rather than the owner, so only runs of one instance are serialized.
	 */
	@Override
	public final synchronized void run() {
		owner.report(sessionData, sessionMetrics);
	}
}
