/*
 * Stores the application component and a UserComponentImpl, the latter under the field name
 * activityRetainedComponent; both are fixed at construction and nothing else is set here.
 */
package app.di;

import injection.ViewModelComponentBuilder;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    public final ApplicationComponent appComponent;
    public final UserComponentImpl activityRetainedComponent;

    public ViewModelComponentBuilderImpl(ApplicationComponent applicationComponent, UserComponentImpl userComponentImpl) {
        this.appComponent = applicationComponent;
        this.activityRetainedComponent = userComponentImpl;
    }
}
