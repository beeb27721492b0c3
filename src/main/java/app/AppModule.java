package app;

/**
 * Module of app.di.AppComponent for app-wide services; BaseClubhouseApplication fills two slots with it.
 */
public final class AppModule {
}
