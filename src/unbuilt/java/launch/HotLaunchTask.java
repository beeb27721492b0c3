/*
 * Records a hot launch, a return from the background, by replacing the owner's session metrics
 * while holding the owner's lock, then logging the measured time.
 */
package launch;

import app.metrics.SessionMetrics;
import java.util.HashMap;

public final class HotLaunchTask implements Runnable
{
	public final ActivityComponent owner;
	public final long backgroundTime;
	public final long resumeTime;
	public final String activityName;

	public HotLaunchTask(ActivityComponent owner, long backgroundTime, long resumeTime, String activityName) {
		this.owner = owner;
		this.backgroundTime = backgroundTime;
		this.resumeTime = resumeTime;
		this.activityName = activityName;
	}

	@Override
	public final void run()
	{
		// Code that also synchronizes on owner never sees the metrics half filled.
		synchronized(owner)
		{
			owner.sessionMetrics = new SessionMetrics();
			owner.sessionMetrics.sessionId = "hot";
			owner.sessionMetrics.appVersion = activityName;
			owner.sessionMetrics.duration = backgroundTime;
			// Size is this resume time minus the last resume time in the owner's startup times,
			// e.g. 5000 - 2000 gives 3000.
			owner.sessionMetrics.size = resumeTime - owner.startupTimes.lastResumeTime;
			HashMap<String, String> attributes = new HashMap<String, String>(1);
			attributes.put("ac_on_st_mus", String.valueOf(owner.sessionMetrics.size));
			attributes.put("ac_on_st_mus_st", String.valueOf(backgroundTime));
			owner.sessionMetrics.attributes = attributes;

			owner.logger.log("App took " + owner.formatTime(owner.sessionMetrics.size) + " ms to launch form the background (hot).\n");

		}
	}
}
