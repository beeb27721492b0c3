package launch;

public final class StartupTimes
{
	public long lastPauseTime;
	public long lastResumeTime;
	public long coldStartTime;
	public long warmStartTime;
	public volatile long launchTime;
	public long firstFrameTime;
	public long firstInteractionTime;

	public StartupTimes(){
		// Both clocks are read together, so a later nanoTime reading can be turned into wall-clock
		// micros.
		wallClockStartMicros = System.currentTimeMillis()*1000L;
		nanoStartMicros = System.nanoTime()/1000L;
	}

	/** microseconds since Jan 1, 1970 at time of creation */
	public final long wallClockStartMicros;

	/** monotonic clock reading in microseconds at time of creation */
	public final long nanoStartMicros;
}
