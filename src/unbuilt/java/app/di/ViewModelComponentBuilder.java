/*
 * Builder holding the app and activity-retained components it is made with, plus a mutable
 * state-handle field.
 */
package app.di;

import builders.ViewModelBuilder;

public final class ViewModelComponentBuilder implements ViewModelBuilder {
    /**
     * Starts null and is not set by the constructor.
     */
    public androidx.lifecycle.h0_2 stateHandle;

    public final AppComponent appComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilder(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }
}
