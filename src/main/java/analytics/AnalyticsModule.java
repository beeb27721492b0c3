package analytics;

/**
 * Module of app.di.AppComponent for analytics (action trails).
 */
public final class AnalyticsModule {
}
