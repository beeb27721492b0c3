package lifecycle;

/**
 * Module of app.di.AppComponent for process lifecycle bindings.
 */
public final class LifecycleModule {
}
