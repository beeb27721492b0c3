package overrides;

/**
 * Module of app.di.AppComponent for app setting overrides.
 */
public final class DynamicAppSettingOverrideModule {
}
