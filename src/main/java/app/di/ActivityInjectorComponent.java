package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-level component of the built screens, made by ActivityComponentBuilderImpl for each
 * activity. It grows part by part (one marked block each) and injects only the activities that
 * compile; ActivityComponentImpl and BaseActivityComponent, the first commit's whole-app versions,
 * stay out until everything they name is built.
 */
public final class ActivityInjectorComponent implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final AppComponent component;

    public final ActivityRetainedComponentImpl retainedComponent;

    public final Activity activity;

    public ActivityInjectorComponent(AppComponent component, ActivityRetainedComponentImpl retainedComponent,
            Activity activity) {
        this.component = component;
        this.retainedComponent = retainedComponent;
        this.activity = activity;
    }

    /** A new builder for each fragment of this activity. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentImpl(component, retainedComponent, this);
    }
}
