package checkbox;

/**
 * Module of app.di.AppComponent for checkbox settings.
 */
public final class CheckboxSettingModule {
}
