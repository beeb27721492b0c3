package scheduler;

/**
 * Module of app.di.AppComponent for coroutine schedulers; BaseClubhouseApplication builds it with 0.
 */
public final class CoroutineSchedulerModule {
    public final int variant;

    public CoroutineSchedulerModule(int variant) {
        this.variant = variant;
    }
}
