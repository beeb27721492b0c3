package app.di;

import android.app.Activity;
import builders.ActivityComponentBuilder;

/**
 * Holds the application and activity-retained components; activity stays null until something
 * assigns it after construction.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final ApplicationComponent appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public Activity activity;

    public ActivityComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.appComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
