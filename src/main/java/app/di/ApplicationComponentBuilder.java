package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

/**
 * Holds the app component it was constructed with; Hilt's ActivityRetainedComponentManager hands
 * in the saved-state holder and builds the activity-retained component from it.
 */
public final class ApplicationComponentBuilder implements ActivityRetainedComponentBuilder {

    public final AppComponent appComponent;

    public SavedStateHandleHolder savedStateHandleHolder;

    public ApplicationComponentBuilder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ApplicationComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
        return this;
    }

    @Override
    public ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(appComponent);
    }
}
