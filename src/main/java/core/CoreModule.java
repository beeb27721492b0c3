package core;

/**
 * Module of app.di.AppComponent for core services.
 */
public final class CoreModule {
}
