package app.di;

import com.airbnb.mvrx.MavericksViewModel;
import com.lanvitia.android.ui.InAppNotificationsViewModel;

import app.clubhouse.ui.NoOpCallbacks;
import viewmodel.ViewModelFactory;

/**
 * Builds InAppNotificationsViewModel. The state object must be a NoOpCallbacks instance.
 */
public final class InAppNotificationsViewModelFactory implements ViewModelFactory {
    public final ViewModelComponentImpl.Dependencies component;

    public InAppNotificationsViewModelFactory(ViewModelComponentImpl.Dependencies component) {
        this.component = component;
    }

    @Override
    public final MavericksViewModel create(com.airbnb.mvrx.MavericksState state) {
        // Any other state type throws ClassCastException here, before any dependency is fetched.
        NoOpCallbacks noOpCallbacks = (NoOpCallbacks) state;
        return new InAppNotificationsViewModel(noOpCallbacks, this.component.appComponent.resources.get(), this.component.appComponent.userRepo.get(), this.component.appComponent.errorMessageFactory.get(), this.component.appComponent.notificationsRepo.get());
    }
}
